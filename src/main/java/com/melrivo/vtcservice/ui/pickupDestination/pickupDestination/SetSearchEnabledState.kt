/*
 * Stateless reducer that sets isUseCurrentLocationProgressVisible to true; SetErrorFlagState is
 * the one that turns it off.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

object SetSearchEnabledState : Function1<PickupDestinationScreenState, PickupDestinationScreenState> {
    override fun invoke(state: PickupDestinationScreenState): PickupDestinationScreenState =
        state.copy(isUseCurrentLocationProgressVisible = true)
}
