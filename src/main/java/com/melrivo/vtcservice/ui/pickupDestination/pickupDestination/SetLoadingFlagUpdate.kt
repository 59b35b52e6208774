/*
 * Reducer copying the screen state with isLoadingMultiStopEnable set to the value passed at
 * construction.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

class SetLoadingFlagUpdate(
    private val value: Boolean
) : Function1<PickupDestinationScreenState, PickupDestinationScreenState> {
    override fun invoke(state: PickupDestinationScreenState): PickupDestinationScreenState =
        state.copy(isLoadingMultiStopEnable = value)
}
