/*
 * Stateless reducer producing a copy of the screen state with isPrimary cleared to false.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

object ResetState2 : Function1<PickupDestinationScreenState, PickupDestinationScreenState> {
    override fun invoke(state: PickupDestinationScreenState): PickupDestinationScreenState =
        state.copy(isPrimary = false)
}
