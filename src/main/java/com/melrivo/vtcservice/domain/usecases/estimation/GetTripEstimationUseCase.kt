/*
 * Returns the holder's current trip estimation snapshot, or null when none is held; the service
 * and service-type lookups in this package all start from it.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.TripEstimationHolder
import com.melrivo.vtcservice.domain.model.estimation.TripEstimation

class GetTripEstimationUseCase(
    private val tripEstimationStateHolder: TripEstimationHolder,
) {
    fun getTripEstimation(): TripEstimation? {
        return tripEstimationStateHolder.estimation
    }
}
