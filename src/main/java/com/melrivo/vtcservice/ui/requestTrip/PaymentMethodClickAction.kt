/*
 * Click callback that asks the fragment's view model to handle a payment method selection.
 */
package com.melrivo.vtcservice.ui.requestTrip

class PaymentMethodClickAction(private val fragment: RequestTripFragment) : () -> Unit {
    override fun invoke() {
        RequestTripFragment.viewModelOf(fragment).handleSelectPaymentMethodClicked()
    }
}
