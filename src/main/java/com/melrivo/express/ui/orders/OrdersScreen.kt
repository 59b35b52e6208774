/*
 * Hosts OrdersHistory as the orders screen, forwarding the tracking, detail, rating and back
 * callbacks unchanged.
 */
package com.melrivo.express.ui.orders

import androidx.compose.runtime.Composable
import com.melrivo.express_orders.ui.orders_history.OrdersHistory

@Composable
fun OrdersScreen(
    openOrderTracking: (String) -> Unit,
    openOrderDetails: (id: String, fromActiveState: Boolean) -> Unit,
    rateOrder: (String) -> Unit,
    navigateBack: (() -> Unit)?
) {
    // openOrderDetails also receives a flag saying whether the order came from its active state.
    // navigateBack becomes onBackClick and may be null.
    OrdersHistory(
        openOrderTracking = openOrderTracking,
        openOrderDetails = openOrderDetails,
        rateOrder = rateOrder,
        onBackClick = navigateBack
    )
}
