/*
 * Copies pickup and destination locations, their formatted addresses, and the service and service
 * type ids from an active trip into the current trip estimation params. All other fields are kept,
 * and the result is stored through SetTripEstimationParamsUseCase.
 */
package com.melrivo.vtcservice.domain.usecases.estimation

import com.melrivo.vtcservice.domain.model.ActiveTrip

class UpdateTripEstimationFromActiveTripUseCase(
    private val updateTripEstimationParamsUseCase: SetTripEstimationParamsUseCase,
    private val getTripEstimationParamsUseCase: GetTripEstimationParamsUseCase,
) {
    operator fun invoke(activeTrip: ActiveTrip) {
        updateTripEstimationParamsUseCase.setTripEstimationParams(
            getTripEstimationParamsUseCase.getTripEstimationParams().copy(
                pickup = activeTrip.pickup.location,
                destination = activeTrip.destination.location,
                serviceId = activeTrip.serviceInfo.serviceId,
                serviceTypeId = activeTrip.serviceInfo.serviceTypeId,
                pickupAddress = activeTrip.pickup.formattedAddress,
                destinationAddress = activeTrip.destination.formattedAddress
            )
        )
    }
}
