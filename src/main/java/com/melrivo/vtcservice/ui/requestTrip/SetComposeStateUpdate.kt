/*
 * Returns a copy of the state whose payment method button status is the one passed to the
 * constructor; other fields are unchanged.
 */
package com.melrivo.vtcservice.ui.requestTrip

import com.melrivo.vtcservice.ui.requestTrip.compose.PaymentMethodButtonState

class SetComposeStateUpdate(

    private val paymentMethodButtonStatus: PaymentMethodButtonState,
) : (RequestTripScreenState) -> RequestTripScreenState {
    override fun invoke(state: RequestTripScreenState): RequestTripScreenState {
        return state.copy(paymentMethodButtonStatus = paymentMethodButtonStatus)
    }
}
