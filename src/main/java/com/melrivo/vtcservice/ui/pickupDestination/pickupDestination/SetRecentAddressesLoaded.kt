/*
 * Stateless reducer that sets isDestinationsListVisible to true, used by RecentAddressesObserver
 * on every call.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

object SetRecentAddressesLoaded : Function1<PickupDestinationScreenState, PickupDestinationScreenState> {
    override fun invoke(state: PickupDestinationScreenState): PickupDestinationScreenState =
        state.copy(isDestinationsListVisible = true)
}
