/*
 * Resolves a service type in two steps: first the service whose id equals serviceID across all
 * families of the current estimation, then, within it, the first type whose id equals
 * serviceTypeId.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.model.estimation.ServiceType

class GetServiceTypeByIdUseCase(
    private val getTripEstimationUseCase: GetTripEstimationUseCase
) {

    fun getServiceTypeById(serviceTypeId: String, serviceID:String): ServiceType? {
        val tripEstimationService = getTripEstimationUseCase.getTripEstimation()?.serviceFamilies
            ?.flatMap { serviceFamily -> serviceFamily.services }
            ?.firstOrNull { service -> service.id ==  serviceID}

        // The return inside let leaves the function, so a found service with null serviceTypes or
        // no matching type still yields null; only a missing service reaches the final return.
        tripEstimationService?.let {

            return it.serviceTypes?.firstOrNull { serviceType ->
                serviceType.id == serviceTypeId
            }
        }
        return null
    }
}
