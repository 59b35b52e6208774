/*
 * Renders the screen card shown once an order has been delivered: an illustration, a title and
 * message, and two full-width actions stacked at the bottom. OrderDeliveredCard reads the
 * receipt-download flag from the view model and passes it, still wrapped as a State, to
 * ReceiptOfPaymentButton. That button then turns into a spinner and stops taking clicks while the
 * flag is true. Both callbacks come from the caller, so this file only lays out the card and
 * forwards taps.
 */
package com.melrivo.express_orders.ui.order_tracking

import unnamed.observeAsStateNotNull

import unnamed.clickableSingle

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersDrawables
import com.melrivo.express_orders.OrdersStrings

/**
 * Primary action button with the finish label. It has no elevation, 8dp corners and the theme's
 * primary button colour, and it calls onClick directly.
 */
@Composable
private fun CompleteButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        elevation = null,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ExpressTheme.colors.buttonPrimary,
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 14.dp)
    ) {
        Text(text = stringResource(OrdersStrings.enjoy_finish_button))
    }
}

/**
 * Lays out the delivered card in one scrollable, horizontally centred column. The caller's
 * modifier is applied first, ahead of the 16dp padding and the scroll, so any size or background
 * it sets wraps the padded area.
 */
@Composable
internal fun OrderDeliveredCard(
    model: OrderTrackingViewModel,
    onComplete: () -> Unit,
    onReceiptOfPayment: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts from false, so the receipt button begins enabled with its label showing until the
    // model reports a download.
    val isReceiptOfPaymentProcessing = model.isDownloadingReceipt.observeAsStateNotNull(false)
    // The scroll lets the content be reached on short screens or at large font scales.
    Column(
        modifier = modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.weight(0.5f))
        // The content description is null, so accessibility services treat the image as decorative
        // and skip it.
        Image(
            painter = painterResource(OrdersDrawables.ic_express_order_arrived),
            contentDescription = null,
            modifier = Modifier.size(200.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(OrdersStrings.enjoy_title),
            color = ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.title
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(OrdersStrings.enjoy_message),
            color = ExpressTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = ExpressTheme.typography.body
        )
        Spacer(modifier = Modifier.weight(0.5f))
        CompleteButton(onComplete)
        Spacer(modifier = Modifier.height(8.dp))
        // The State object itself is passed rather than its value, so reading .value happens
        // inside the button and recomposes that scope when the flag changes.
        ReceiptOfPaymentButton(isReceiptOfPaymentProcessing, onReceiptOfPayment)
    }
}

/**
 * Outlined secondary action whose look and clickability depend on whether the receipt is
 * downloading.
 */
@Composable
private fun ReceiptOfPaymentButton(
    isReceiptOfPaymentProcessing: State<Boolean>,
    onReceiptOfPayment: () -> Unit
) {
    // The clip and the border use the same 8dp shape, so the click ripple stays inside the drawn
    // outline; the padding comes after the click modifier, so the padded area is clickable too.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .border(2.dp, ExpressTheme.colors.border, RoundedCornerShape(8.dp))
            .clickableSingle(enabled = !isReceiptOfPaymentProcessing.value, onClick = onReceiptOfPayment)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        contentAlignment = Alignment.Center
    ) {
        // With contentAlignment centred, the spinner and the label stack on top of each other at
        // the button's centre.
        if (isReceiptOfPaymentProcessing.value) {
            // The spinner is sized to match the label's font size
            val progressSize = with(LocalDensity.current) {
                // Font-size units convert through the density's font scale, so a 16sp body style
                // at font scale 1.5 gives a 24dp spinner.
                ExpressTheme.typography.body.fontSize.value.sp.toDp()
            }
            CircularProgressIndicator(
                modifier = Modifier.size(progressSize),
                color = ExpressTheme.colors.accent,
                strokeWidth = 2.dp
            )
        }
        // The label stays in place while loading but is hidden, so the button keeps its size
        Text(
            text = stringResource(OrdersStrings.enjoy_receipt_button),
            color = if (isReceiptOfPaymentProcessing.value) Color.Transparent else ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.body
        )
    }
}
