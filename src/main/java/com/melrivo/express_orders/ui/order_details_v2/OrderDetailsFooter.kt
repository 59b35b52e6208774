/*
 * Lays out the bottom of an order's details. footerOrderDetails stacks an invoice row and a help
 * row, and orderActions sets a rate button and a reorder button side by side. Both only read the
 * state they are given and pass every tap to the caller's lambdas, so the download, support and
 * navigation work happens elsewhere. The caller owns downloadReceiptInProgress and has to turn it
 * back off when the download ends, or the invoice row stays disabled with its spinner showing.
 */
package com.melrivo.express_orders.ui.order_details_v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.RoundedButton
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersStrings
import com.melrivo.express_orders.data.OrderDetailsUIData
import com.melrivo.express_orders.domain.models.OrderStatus
import unnamed.clickableSingle

/**
 * The rows under the order's details: the invoice download (not for a cancelled order, which has
 * none; a spinner while it downloads) and help from support.
 */
@Composable
internal fun footerOrderDetails(
    downloadReceipt: () -> Unit,
    openZendesk: () -> Unit,
    downloadReceiptInProgress: Boolean,
    orderState: OrderStatus
) {
    // The help row always shows; only the invoice row depends on the order's status.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Only the two cancelled statuses hide the invoice row. Every other status shows it,
        // UNKNOWN and EPAY_PENDING included.
        if (orderState != OrderStatus.CANCELED_BY_USER && orderState != OrderStatus.CANCELED_BY_STORE) {
            // The row is clickable only while no download runs, so a second tap during a download
            // starts nothing. Putting the click before the padding makes the 12 dp padding part of
            // the tap area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableSingle(enabled = !downloadReceiptInProgress, onClick = downloadReceipt)
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label's weight of 1 takes all the width left over, which pushes the spinner
                // to the row's end.
                Text(
                    text = stringResource(OrdersStrings.orderDetails_invoice_button),
                    modifier = Modifier.weight(1f),
                    color = ExpressTheme.colors.textPrimary,
                    style = ExpressTheme.typography.body
                )
                // The spinner appears only while the download runs; when it is off, the label has
                // the whole row.
                if (downloadReceiptInProgress) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = ExpressTheme.colors.primary,
                        strokeWidth = 2.dp
                    )
                }
            }
        }
        // Always clickable, whatever the order's status or download state.
        Text(
            text = stringResource(OrdersStrings.orderDetails_options_helpPhone),
            modifier = Modifier
                .fillMaxWidth()
                .clickableSingle(onClick = openZendesk)
                .padding(vertical = 12.dp),
            color = ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.body
        )
    }
}

/**
 * The buttons kept at the bottom of the order's details: order again from the same store, and rate
 * a delivered order that has no rating yet.
 */
@Composable
internal fun orderActions(
    orderDetailsUI: OrderDetailsUIData,
    onOrderAgain: (storeId: String) -> Unit,
    rateOrder: (orderId: String) -> Unit
) {
    // Both buttons carry a weight of 1, so they split the width equally with 8 dp between them.
    // When the rate button is absent, reorder fills the whole row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Needs both conditions: a delivered order that already has a rating, or any other status,
        // shows only reorder.
        if (orderDetailsUI.orderState == OrderStatus.DELIVERED && !orderDetailsUI.hasRating) {
            // Drawn in the surface colour with primary text, so it reads as the secondary action
            // beside reorder.
            RoundedButton(
                text = stringResource(OrdersStrings.button_action_rate_order),
                modifier = Modifier.weight(1f),
                buttonColors = ButtonDefaults.buttonColors(backgroundColor = ExpressTheme.colors.surface),
                textColor = ExpressTheme.colors.primary,
                onClick = { rateOrder(orderDetailsUI.orderId) }
            )
        }
        // The store id handed to onOrderAgain comes from restaurantData.restaurantId.
        RoundedButton(
            text = stringResource(OrdersStrings.button_action_reorder),
            modifier = Modifier.weight(1f),
            buttonColors = ButtonDefaults.buttonColors(backgroundColor = ExpressTheme.colors.primary),
            textColor = ExpressTheme.colors.onPrimary,
            onClick = { onOrderAgain(orderDetailsUI.restaurantData.restaurantId) }
        )
    }
}
