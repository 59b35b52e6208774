/*
 * Reducer copying multi-stop availability into the screen state: isAvailable becomes
 * isMultiStopEnable and maxStops is carried over, so info with true and 3 yields isMultiStopEnable
 * = true and maxStops = 3.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import com.melrivo.vtcservice.domain.model.MultiStopAvailabilityInfo

class SetCoordinatesUpdate(
    private val info: MultiStopAvailabilityInfo
) : Function1<PickupDestinationScreenState, PickupDestinationScreenState> {
    override fun invoke(state: PickupDestinationScreenState): PickupDestinationScreenState =
        state.copy(
            isMultiStopEnable = info.isAvailable,
            maxStops = info.maxStops
        )
}
