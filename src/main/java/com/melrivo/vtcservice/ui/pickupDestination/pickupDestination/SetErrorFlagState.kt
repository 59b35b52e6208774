/*
 * Reducer that sets the time-limit view and the current-location progress to not visible and the
 * middle view to visible; other fields keep their values.
 */
package com.melrivo.vtcservice.ui.pickupDestination.pickupDestination

object SetErrorFlagState : Function1<PickupDestinationScreenState, PickupDestinationScreenState> {
    override fun invoke(state: PickupDestinationScreenState): PickupDestinationScreenState =
        state.copy(
            isTimeLimitViewVisible = false,
            isMiddleViewVisible = true,
            isUseCurrentLocationProgressVisible = false
        )
}
