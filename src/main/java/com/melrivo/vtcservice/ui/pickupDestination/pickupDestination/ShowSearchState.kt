/*
 * Reducer that hides the time-limit view and shows the middle view, leaving the progress flag
 * untouched, unlike SetErrorFlagState.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

object ShowSearchState : Function1<PickupDestinationScreenState, PickupDestinationScreenState> {
    override fun invoke(state: PickupDestinationScreenState): PickupDestinationScreenState =
        state.copy(
            isTimeLimitViewVisible = false,
            isMiddleViewVisible = true
        )
}
