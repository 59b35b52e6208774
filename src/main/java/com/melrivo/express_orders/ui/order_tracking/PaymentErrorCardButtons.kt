/*
 * Defines two one-line composable labels for a payment-error card, one to cancel the order and one
 * to change the payment method. Each label is a RowScope lambda that fits the content slot of a
 * Material button and reads its string and theme values when composed.
 */
package com.melrivo.express_orders.ui.order_tracking

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersStrings

internal object PaymentErrorCardButtons {

    /**
     * Uses midTitle in the secondary color, while the change-payment label uses small typography
     * in primary, so the two labels differ in both size and color.
     */
    val cancelOrderButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(
                id = OrdersStrings.tracking_cancelOrder,
            ),
            modifier = Modifier,
            style = ExpressTheme.typography.midTitle,
            color = ExpressTheme.colors.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    val changePaymentMethodButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(
                id = OrdersStrings.tracking_order_change_payment_method,
            ),
            modifier = Modifier,
            style = ExpressTheme.typography.small,
            color = ExpressTheme.colors.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }


}
