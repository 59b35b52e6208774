/*
 * Finds, within the currently selected service, the first service type whose id equals
 * serviceTypeId in the trip estimation params. It yields null when no service is selected, its
 * serviceTypes is null, or no id matches.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.model.estimation.ServiceType

class GetSelectedServiceTypeUseCase(
    private val getSelectedServiceUseCase: GetSelectedServiceUseCase,
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase
) {

    fun getSelectedServiceType(): ServiceType? {
        return getSelectedServiceUseCase.getSelectedService()?.serviceTypes?.firstOrNull {
            it.id == getTripEstimationParamsUseCase.getTripEstimationParams().serviceTypeId
        }
    }
}
