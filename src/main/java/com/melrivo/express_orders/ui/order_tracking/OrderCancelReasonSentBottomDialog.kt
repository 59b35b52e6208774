/*
 * Shows a bottom dialog confirming that a cancellation reason was sent, with an image, a title and
 * a message, and closes it after a fixed delay. Showing it records an analytics view event. Two
 * seconds later a coroutine closes the dialog through the callback from CommonBottomDialog, then
 * calls the caller's timeout callback. onDismissed goes straight to CommonBottomDialog, while
 * onTimeout is called only from the timer.
 */
package com.melrivo.express_orders.ui.order_tracking

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.interactor.AnalyticsEvent
import com.melrivo.express_common.ui.common.CommonBottomDialog
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.common.trackAnalyticViewEvent
import com.melrivo.express_orders.OrdersDrawables
import com.melrivo.express_orders.OrdersStrings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun OrderCancelReasonSentBottomDialog(
    onDismissed: () -> Unit,
    onTimeout: () -> Unit,
) {
    // The timer runs in this scope rather than in the LaunchedEffect's own coroutine. Leaving
    // composition cancels the effect but not the countdown it has already started.
    val scope = LocalGlobalScope.current
    trackAnalyticViewEvent(AnalyticsEvent.SCREEN_CANCELATION_REASON_ORDER_CANCELED_POP_UP)
    // Wrapping onTimeout makes the delayed call use the latest lambda passed in on recomposition,
    // not the one captured when the timer started.
    val latestOnTimeout by rememberUpdatedState(onTimeout)
    CommonBottomDialog(
        onDismissed = onDismissed
    ) { onDismiss ->
        LaunchedEffect(true) {
            // Closes the dialog after two seconds, then reports the timeout
            scope.launch {
                delay(2000L)
                // The dialog is told to close before the timeout is reported, so the caller reacts
                // to a dialog that is already closing.
                onDismiss()
                latestOnTimeout()
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the image as decorative for accessibility services.
            Image(
                painter = painterResource(id = OrdersDrawables.ic_express_cancel_sent),
                modifier = Modifier.size(200.dp),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = OrdersStrings.tracking_cancel_reasons_success_title),
                modifier = Modifier,
                color = ExpressTheme.colors.primaryText,
                style = ExpressTheme.typography.title,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The message sits 8 dp below the title, half the 16 dp gap above it. It uses the
            // secondary text colour so it reads as less important than the title.
            Text(
                text = stringResource(id = OrdersStrings.tracking_cancel_reasons_success_message),
                modifier = Modifier,
                color = ExpressTheme.colors.secondaryText,
                style = ExpressTheme.typography.body,
                textAlign = TextAlign.Center
            )
        }
    }
}
