/*
 * Renders a full-width cancel-order button row whose click calls the onCancelOrder callback given
 * at construction.
 */
package com.melrivo.express_orders.ui.order_tracking

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class OrderTrackingSecondaryButtonItem(
    private val onCancelOrder: () -> Unit
) {
    @Composable
    fun LazyItemScope.renderItem() {
        // This uses the same modifier chain as the payment button row, so the two button rows
        // share the same margins and width.
        renderCancelOrderButton(
            modifier = Modifier
                .padding(top = 18.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            onCancelOrder = onCancelOrder
        )
    }
}
