/*
 * Replaces the trip estimation parameters stored in TripEstimationHolder. Other use cases read the
 * params, copy changed fields, and write the result back through here.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.TripEstimationHolder
import com.melrivo.vtcservice.domain.model.TripEstimationParams

class SetTripEstimationParamsUseCase(private val tripEstimationStateHolder: TripEstimationHolder) {

    fun setTripEstimationParams(tripEstimationParams: TripEstimationParams) =
        tripEstimationStateHolder.setTripEstimationParams(tripEstimationParams)
}
