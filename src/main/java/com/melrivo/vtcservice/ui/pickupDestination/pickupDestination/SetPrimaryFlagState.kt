/*
 * Stateless reducer setting isPrimary to true; ClearErrorState and ResetState2 both set it back to
 * false.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

object SetPrimaryFlagState : Function1<PickupDestinationScreenState, PickupDestinationScreenState> {
    override fun invoke(state: PickupDestinationScreenState): PickupDestinationScreenState =
        state.copy(isPrimary = true)
}
