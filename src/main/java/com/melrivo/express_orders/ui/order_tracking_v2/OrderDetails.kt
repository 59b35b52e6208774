/*
 * Renders the footer of the order-tracking screen: a full-width row that opens order details and,
 * when the caller asks, a second row that cancels the order. Both rows use the same layout, a
 * weighted text box that fills the space left by a trailing arrow icon. They keep no state and
 * only pass taps to the lambdas given to OrderDetails.
 */
package com.melrivo.express_orders.ui.order_tracking_v2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersStrings
import com.melrivo.uicommon.DrawableResources

/**
 * The caller owns both callbacks and the visibility flag, so recomposing with showCancelButton
 * false simply removes the cancel row.
 */
@Composable
fun OrderDetails(
    showCancelButton: Boolean,
    onOrderDetailsClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .padding(
                    start = 8.dp,
                    end = 8.dp,
                    bottom = 16.dp,
                ),
        horizontalAlignment = Alignment.Start,
    ) {
        OrderDetailsButton(
            onClick = onOrderDetailsClick,
        )
        // When the flag is false nothing is emitted here, and the column ends with the details row
        // above its 16dp bottom padding.
        if (showCancelButton) {
            CancelOrderButton(
                onClick = onCancelClick,
            )
        }
    }
}

@Composable
private fun OrderDetailsButton(onClick: () -> Unit) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = { onClick() }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                modifier =
                    Modifier
                        .height(28.dp)
                        .padding(vertical = 4.dp),
                text = stringResource(OrdersStrings.tracking_order_details),
                color = ExpressTheme.colors.primary,
                style = ExpressTheme.typography.button,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Icon(
            modifier = Modifier,
            painter = painterResource(DrawableResources.ic_arrow_drop_right_line),
            contentDescription = stringResource(OrdersStrings.tracking_order_details),
            tint = ExpressTheme.colors.primary,
        )
    }
}

@Composable
private fun CancelOrderButton(onClick: () -> Unit) {
    Row(
        modifier =
            Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .clickable(onClick = { onClick() }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                modifier =
                    Modifier
                        .height(28.dp)
                        .padding(vertical = 4.dp),
                text = stringResource(OrdersStrings.tracking_cancelOrder),
                color = ExpressTheme.colors.error,
                style = ExpressTheme.typography.button,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Icon(
            modifier = Modifier,
            painter = painterResource(DrawableResources.ic_arrow_drop_right_line),
            contentDescription = stringResource(OrdersStrings.tracking_cancelOrder),
            tint = ExpressTheme.colors.primary,
        )
    }
}
