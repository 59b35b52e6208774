/*
 * Shows a bottom sheet that asks the user to confirm cancelling an order, with an illustration, a
 * message and two full-width buttons. A view event is reported when the dialog composes. The
 * confirm button logs a second event. Each button then closes the sheet through the dismiss
 * function that CommonBottomDialog passes in, and afterwards calls its own callback, onConfirm or
 * onCancel. The parent's onDismissed goes straight to CommonBottomDialog.
 */
package com.melrivo.express_orders.ui.order_tracking

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.CommonBottomDialog
import com.melrivo.express_common.ui.common.LocalExpressAnalytics
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.common.trackAnalyticEvent
import com.melrivo.express_common.ui.common.trackAnalyticViewEvent
import com.melrivo.express_orders.OrdersDrawables
import com.melrivo.express_orders.OrdersStrings
import kotlinx.coroutines.launch

@Composable
internal fun OrderCancelConfirmationBottomDialog(
    onDismissed: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {

    // Both button handlers launch their work in this scope, which is read from a composition local
    // rather than created inside this composable.
    val coroutineScope = LocalGlobalScope.current
    val analytics = LocalExpressAnalytics.current
    // Reports that the confirmation screen was shown, using the same event family as the confirm
    // button's event below.
    trackAnalyticViewEvent(AnalyticsEvent.SCREEN_CANCELATION_REASON_CONFIRMATION)

    // The content lambda receives onDismiss, and both buttons call it before their own callback,
    // so the sheet starts closing before the parent reacts.
    CommonBottomDialog(swipeToDismissEnabled = true, onDismissed = onDismissed) { onDismiss ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                modifier = Modifier.size(200.dp),
                painter = painterResource(id = OrdersDrawables.ic_express_cancel_confirmation),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.height(16.dp))

            Text(
                modifier = Modifier,
                text = stringResource(OrdersStrings.tracking_cancel_confirm_message),
                style = ExpressTheme.typography.bodyText,
                textAlign = TextAlign.Center,
                color = ExpressTheme.colors.textPrimary
            )

            Spacer(modifier = Modifier.height(32.dp))
            // On confirm, the analytics event is sent synchronously on click. Dismiss and
            // onConfirm then run in that order within one coroutine, so onConfirm starts only
            // after onDismiss returns.
            CancelOrderButton {
                trackAnalyticEvent(
                    analytics,
                    AnalyticsEvent.SCREEN_CANCELATION_REASON_CONFIRMATION_PROGRESSING
                )
                coroutineScope.launch {
                    onDismiss()
                    onConfirm()
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
            // The decline path sends no analytics event. It only closes the sheet and then calls
            // onCancel, in the same order as the confirm path.
            StillWantButton {
                coroutineScope.launch {
                    onDismiss()
                    onCancel()
                }
            }
        }
    }
}

/**
 * Uses the same shape, padding, width and flat elevation as StillWantButton. Only the primary
 * background colour and the label differ.
 */
@Composable
private fun CancelOrderButton(
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        elevation = null,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ExpressTheme.colors.buttonPrimary
        ),
        contentPadding = PaddingValues(vertical = 13.dp, horizontal = 16.dp)
    ) {
        Text(text = stringResource(OrdersStrings.tracking_cancel_confirm_pos_button))
    }
}

/**
 * Matches CancelOrderButton except for the secondary background colour and the negative label.
 */
@Composable
private fun StillWantButton(
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        elevation = null,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ExpressTheme.colors.buttonSecondary
        ),
        contentPadding = PaddingValues(vertical = 13.dp, horizontal = 16.dp)
    ) {
        Text(text = stringResource(OrdersStrings.tracking_cancel_confirm_neg_button))
    }
}
