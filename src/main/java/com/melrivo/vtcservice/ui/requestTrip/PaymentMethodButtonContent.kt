/*
 * Draws the payment method button from the given state and enabled flag; a click runs
 * PaymentMethodClickAction, which hands the selection to the fragment's view model.
 */
package com.melrivo.vtcservice.ui.requestTrip

import androidx.compose.runtime.Composable
import com.melrivo.vtcservice.ui.requestTrip.compose.PaymentMethodButton
import com.melrivo.vtcservice.ui.requestTrip.compose.PaymentMethodButtonState

class PaymentMethodButtonContent(
    private val state: PaymentMethodButtonState,
    private val enabled: Boolean,
    private val fragment: RequestTripFragment
) {
    @Composable
    operator fun invoke() {
        PaymentMethodButton(
            properties = state,
            isEnabled = enabled,
            onClick = PaymentMethodClickAction(fragment)
        )
    }
}
