/*
 * Hides the cancel tip amount confirmation popup as a screen state transform.
 */
package com.melrivo.vtcservice.ui.requestTrip

object ClearStateUpdate2 : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(currentState: RequestTripScreenState): RequestTripScreenState {
        // The popup populate type is left as it was.
        return currentState.copy(
            showCancelTipAmountConfirmationPopup = false,
        )
    }
}
