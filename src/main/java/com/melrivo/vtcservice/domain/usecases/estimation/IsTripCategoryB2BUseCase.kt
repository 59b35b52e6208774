/*
 * Checks whether the current params' tripCategory is B2B; InitializeTripEstimationParamsUseCase
 * uses it to leave both payment fields null.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.data.network.model.estimation.TripCategory

class IsTripCategoryB2BUseCase(
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase
) {
    fun isB2B(): Boolean {
        return getTripEstimationParamsUseCase.getTripEstimationParams().tripCategory == TripCategory.B2B
    }
}
