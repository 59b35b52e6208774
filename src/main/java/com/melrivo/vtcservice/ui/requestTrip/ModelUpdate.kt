/*
 * Shows or hides the invalid coupon popup from an optional coupon error reason.
 */
package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.domain.model.CouponErrorReason

class ModelUpdate(
    private val reason: CouponErrorReason?,
) : (RequestTripScreenState) -> RequestTripScreenState {
    /**
     * A null reason hides the popup.
     */
    override fun invoke(currentState: RequestTripScreenState): RequestTripScreenState {
        // A non-null reason is wrapped in DisplayedReason so the popup can show it.
        return currentState.copy(
            invalidCouponPopupState = reason?.let { BookingDisplayState.DisplayedReason(it) } ?: BookingDisplayState.HiddenReason,
        )
    }
}
