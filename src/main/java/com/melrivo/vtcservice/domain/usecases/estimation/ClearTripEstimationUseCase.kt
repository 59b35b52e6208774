/*
 * Resets the trip estimation kept in TripEstimationHolder when invoked, delegating entirely to
 * resetEstimation.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.TripEstimationHolder

class ClearTripEstimationUseCase(private val tripEstimationStateHolder: TripEstimationHolder) {

    operator fun invoke() {
        tripEstimationStateHolder.resetEstimation()
    }
}
