/*
 * Renders the payment error screen by filling the shared error screen layout with a wallet icon, a
 * title, a message and a change-payment-method button. Clicking the button calls the caller's
 * callback.
 */
package com.melrivo.vtcservice.ui.requestTrip.compose

import androidx.compose.runtime.Composable
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.ui.common.compose.BaseMelrivoErrorScreen
import com.melrivo.vtcservice.ui.common.compose.ErrorFormState
import com.melrivo.vtcservice.ui.common.compose.ErrorFormTestTags

@Composable
fun PaymentErrorScreen(
    onChangePaymentMethodClicked : () -> Unit
){
    // Each test tag string labels one element of this screen so UI tests can locate it. Changing a
    // tag changes how tests must find that element.
    BaseMelrivoErrorScreen(
        errorState = ErrorFormState(
            iconRes = DrawableIds.wallet_alert,
            titleRes = StringResources.payment_error_title,
            messageRes = StringResources.can_not_process_payment,
            buttonLabel = StringResources.change_payment_method
        ),
        testTags = ErrorFormTestTags(
            iconTestTag = "paymentErrorScreenImage",
            titleTestTag = "paymentErrorScreenTitle",
            messageTestTag = "paymentErrorScreenSubtitle",
            buttonTestTag = "paymentErrorScreenButton"
        ),
        onButtonClicked = onChangePaymentMethodClicked

    )

}
