/*
 * Supplies two one-line text labels for a cancel-confirmation pair of actions. Each label is a
 * composable lambda with a RowScope receiver, which matches the content slot of Material buttons.
 * Each one reads its string resource and theme values when it is composed.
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

internal object CancelConfirmationButtons {
    /**
     * Uses the primary theme color, while the label below uses secondary, so the two actions look
     * different. Long text is cut to one line with an ellipsis instead of wrapping.
     */
    val cancelConfirmPosButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(
                id = OrdersStrings.tracking_cancel_confirm_pos_button,
            ),
            modifier = Modifier,
            style = ExpressTheme.typography.midTitle,
            color = ExpressTheme.colors.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    val cancelConfirmNegButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(
                id = OrdersStrings.tracking_cancel_confirm_neg_button,
            ),
            modifier = Modifier,
            style = ExpressTheme.typography.midTitle,
            color = ExpressTheme.colors.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

    }
}
