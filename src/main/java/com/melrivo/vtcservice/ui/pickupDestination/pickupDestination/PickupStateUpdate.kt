/*
 * A screen-state reducer that returns a copy of the given state with its rider taken from the trip
 * parameters supplied at construction; all other fields are left unchanged.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

import com.melrivo.vtcservice.domain.model.TripEstimationParams

internal class PickupStateUpdate(private val tripParams: TripEstimationParams) : (PickupDestinationScreenState) -> PickupDestinationScreenState {

    override fun invoke(state: PickupDestinationScreenState): PickupDestinationScreenState {
        return state.copy(
            rider = tripParams.rider
        )
    }
}
