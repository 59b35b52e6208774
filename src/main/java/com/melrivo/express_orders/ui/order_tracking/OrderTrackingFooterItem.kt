/*
 * Renders the last contact-us row of the tracking list and passes the onContactUs callback through
 * unchanged.
 */
package com.melrivo.express_orders.ui.order_tracking

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class OrderTrackingFooterItem(
    private val onContactUs: () -> Unit
) {
    @Composable
    fun LazyItemScope.renderItem() {

        // Only top spacing is added here; unlike the other rows, no horizontal padding is set.
        renderContactUs(
            modifier = Modifier
                .padding(top = 34.dp), onContactUs = onContactUs
        )
    }
}
