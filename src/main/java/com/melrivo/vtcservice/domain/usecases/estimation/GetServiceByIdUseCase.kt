/*
 * Looks up a service by id across all families of the current trip estimation, returning the first
 * match, or null when no estimation exists or nothing matches.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.model.estimation.Service

class GetServiceByIdUseCase(
    private val getTripEstimationUseCase: GetTripEstimationUseCase
) {

    fun getServiceById(serviceId: String): Service? {
        return getTripEstimationUseCase.getTripEstimation()?.serviceFamilies
            ?.flatMap { it.services }
            ?.firstOrNull { it.id == serviceId }
    }
}
