package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.domain.model.estimation.TripEstimation

/**
 * Populates service families and sets their visibility based on the number of families (visible when there is more
 * than one)
 */
class ShowFamiliesUpdate(
    private val viewModel: RequestTripViewModel,
    private val estimation: TripEstimation,
) : (RequestTripScreenState) -> RequestTripScreenState {
    /**
     * Replaces any loading or error state. The selected service and type come from the view
     * model's use cases, not from the estimation's default ids.
     */
    override fun invoke(currentState: RequestTripScreenState): RequestTripScreenState {
        val serviceType = viewModel.getSelectedServiceTypeUseCase.getSelectedServiceType()
        val service = viewModel.getSelectedServiceUseCase.getSelectedService()
        val families =
            ServicesLoadState.Success(
                serviceFamilyList = estimation.serviceFamilies,
                selectedService = service,
                selectedServiceType = serviceType,
                areFamiliesVisible = estimation.serviceFamilies.size > 1,
            )
        return currentState.copy(serviceListScreenState = families)
    }
}
