/*
 * Reports an error exactly when the params' rider is Rider.SomeoneElse; Rider.Me or any other
 * rider gives false.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.model.Rider

class HasTripErrorUseCase(
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase
) {
    fun hasError(): Boolean {
        return getTripEstimationParamsUseCase.getTripEstimationParams().rider is Rider.SomeoneElse
    }
}
