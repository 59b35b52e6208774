/*
 * Returns the non-null trip estimation params kept in the shared TripEstimationHolder; several use
 * cases here read params through this class, so they see the holder's current value.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.TripEstimationHolder
import com.melrivo.vtcservice.domain.model.TripEstimationParams

class GetTripEstimationParamsUseCase(
    private val tripEstimationStateHolder: TripEstimationHolder,
) {
    fun getTripEstimationParams(): TripEstimationParams {
        return tripEstimationStateHolder.tripEstimationParams
    }
}
