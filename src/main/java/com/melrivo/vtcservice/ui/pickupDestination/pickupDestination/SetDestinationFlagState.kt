/*
 * Stateless reducer setting showLoadingRV to true; ClearMessageState sets it back to false.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

object SetDestinationFlagState : Function1<PickupDestinationScreenState, PickupDestinationScreenState> {
    override fun invoke(state: PickupDestinationScreenState): PickupDestinationScreenState =
        state.copy(showLoadingRV = true)
}
