/*
 * Provides a one-line composable label for a finish action. It is shaped as a RowScope lambda, so
 * it can fill the content slot of a Material button.
 */
package com.melrivo.express_orders.ui.order_tracking

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_orders.OrdersStrings

internal object DeliveredCardButtons {
    /**
     * Uses the small typography instead of midTitle, and keeps to one line with an ellipsis so a
     * long translation cannot wrap.
     */
    val deliveredFinishButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(
                id = OrdersStrings.enjoy_finish_button,
            ),
            style = ExpressTheme.typography.small,
            color = ExpressTheme.colors.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
