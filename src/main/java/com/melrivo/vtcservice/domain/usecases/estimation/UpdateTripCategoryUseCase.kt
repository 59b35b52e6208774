/*
 * Switches the trip category and business id in the estimation params and keeps all other fields.
 * It clears serviceId and serviceTypeId so that a service chosen under the previous category is
 * not carried over.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.data.network.model.estimation.TripCategory

class UpdateTripCategoryUseCase(
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase,
    private val updateTripEstimationParamsUseCase: SetTripEstimationParamsUseCase,
) {

    operator fun invoke(tripCategory: TripCategory, businessId: String?) {
        updateTripEstimationParamsUseCase.setTripEstimationParams(
            getTripEstimationParamsUseCase.getTripEstimationParams()
                .copy(
                    serviceId = null,
                    serviceTypeId = null,
                    tripCategory = tripCategory,
                    businessId = businessId
                )
        )
    }
}
