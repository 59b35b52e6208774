/*
 * Stateless reducer that returns a copy of the screen state with isPrimary set to false.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

object ClearErrorState : Function1<PickupDestinationScreenState, PickupDestinationScreenState> {
    override fun invoke(state: PickupDestinationScreenState): PickupDestinationScreenState =
        state.copy(isPrimary = false)
}
