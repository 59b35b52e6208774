/*
 * Stateless reducer returning a copy of the screen state with showLoadingRV turned off.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

object ClearMessageState : Function1<PickupDestinationScreenState, PickupDestinationScreenState> {
    override fun invoke(state: PickupDestinationScreenState): PickupDestinationScreenState =
        state.copy(showLoadingRV = false)
}
