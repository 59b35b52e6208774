/*
 * Reports whether the shared holder currently has a non-null trip estimation; it is a one-time
 * check, not an observed stream.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.TripEstimationHolder

class HasTripEstimationUseCase(
    private val tripEstimationStateHolder: TripEstimationHolder,
) {
    fun hasTripEstimation(): Boolean {
        return tripEstimationStateHolder.estimation != null
    }

}
