/*
 * Copies the pickup address, destination address and booking time from the given estimation params
 * into the screen state. When the service list has loaded successfully, it also refreshes the
 * selected service and service type from the view model's use cases.
 */
package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.domain.model.TripEstimationParams

class RouteStateUpdate(
    private val tripEstimationParams: TripEstimationParams,
    private val viewModel: RequestTripViewModel,
) : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        // Any other service list state, such as loading or error, is kept unchanged.
        return state.copy(
            pickupAddress = tripEstimationParams.pickupAddress,
            destinationAddress = tripEstimationParams.destinationAddress,
            bookingTime = tripEstimationParams.bookingTime,
            serviceListScreenState = (state.serviceListScreenState as? ServicesLoadState.Success)?.copy(
                selectedService = viewModel.getSelectedServiceUseCase.getSelectedService(),
                selectedServiceType = viewModel.getSelectedServiceTypeUseCase.getSelectedServiceType()
            ) ?: state.serviceListScreenState
        )
    }
}
