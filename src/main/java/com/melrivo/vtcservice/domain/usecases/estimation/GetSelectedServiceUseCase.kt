/*
 * Flattens every service family of the current trip estimation into one list and returns the first
 * service whose id equals serviceId in the params. It yields null when no estimation is held or
 * nothing matches; with duplicate ids, the earlier family wins.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.model.estimation.Service

class GetSelectedServiceUseCase(
    private val getTripEstimationUseCase: GetTripEstimationUseCase,
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase
) {
    fun getSelectedService(): Service? {
        return getTripEstimationUseCase.getTripEstimation()?.serviceFamilies?.flatMap {
            it.services
        }?.firstOrNull { service ->
            service.id == getTripEstimationParamsUseCase.getTripEstimationParams().serviceId
        }
    }
}
