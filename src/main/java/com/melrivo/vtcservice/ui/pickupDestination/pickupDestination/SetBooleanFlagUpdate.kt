/*
 * Reducer that copies the screen state with isFlagEnabled set to the value supplied at
 * construction.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

class SetBooleanFlagUpdate(
    private val value: Boolean
) : Function1<PickupDestinationScreenState, PickupDestinationScreenState> {
    override fun invoke(state: PickupDestinationScreenState): PickupDestinationScreenState =
        state.copy(isFlagEnabled = value)
}
