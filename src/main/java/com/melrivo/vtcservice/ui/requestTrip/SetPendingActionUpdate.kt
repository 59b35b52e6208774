/*
 * Hides the invalid coupon popup by setting its state to BookingDisplayState.HiddenReason in a
 * copy.
 */
package com.melrivo.vtcservice.ui.requestTrip

object SetPendingActionUpdate : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(invalidCouponPopupState = BookingDisplayState.HiddenReason)
    }
}
