/*
 * Reducer that sets the time-limit view visible and the middle view not visible; ShowSearchState
 * applies the opposite pair.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

object ShowLoadingState : Function1<PickupDestinationScreenState, PickupDestinationScreenState> {
    override fun invoke(state: PickupDestinationScreenState): PickupDestinationScreenState =
        state.copy(
            isTimeLimitViewVisible = true,
            isMiddleViewVisible = false
        )
}
