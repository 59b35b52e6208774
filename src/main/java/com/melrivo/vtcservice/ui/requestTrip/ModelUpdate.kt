package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.domain.model.CouponErrorReason

class ModelUpdate(
    private val reason: CouponErrorReason?,
) : (RequestTripScreenState) -> RequestTripScreenState {
    /**
     * A null reason still switches to DisplayedReason, carrying null.
     */
    override fun invoke(currentState: RequestTripScreenState): RequestTripScreenState {
        return currentState.copy(
            bookingDisplayState = BookingDisplayState.DisplayedReason(reason),
        )
    }
}
