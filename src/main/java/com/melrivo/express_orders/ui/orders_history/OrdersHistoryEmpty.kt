/*
 * Renders the empty order-history state through EmptyStateGeneral, using the caller's modifier,
 * the orders empty-state image and title, and 0 as descriptionRes.
 */
package com.melrivo.express_orders.ui.orders_history

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.express_common.ui.common.EmptyStateGeneral
import com.melrivo.express_orders.R

@Composable
fun OrdersHistoryEmpty(modifier: Modifier = Modifier) = EmptyStateGeneral(
    modifier = modifier,
    imageRes = R.drawable.ic_express_orders_empty_state_content,
    titleRes = R.string.empty_orders_title,
    descriptionRes = 0
)
