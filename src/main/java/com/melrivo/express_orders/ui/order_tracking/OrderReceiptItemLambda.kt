/*
 * Adapts the receipt footer into the item-content lambda a lazy list expects. The cancel-dialog
 * state, the click callback and both order models are captured at construction, so the lambda
 * needs nothing beyond its item scope.
 */
package com.melrivo.express_orders.ui.order_tracking

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.express_orders.domain.models.OrderDetailsModel
import com.melrivo.express_orders.domain.models.OrderModel

internal class OrderReceiptItemLambda(
    private val state: State<Boolean>,
    private val onClick: () -> Unit,
    private val order: OrderDetailsModel,
    private val orderModel: OrderModel,
) {
    val content: @Composable LazyItemScope.() -> Unit = {
        renderReceiptItem(itemScope = this)
    }

    @Composable
    fun renderReceiptItem(itemScope: LazyItemScope) {
        // Zero horizontal padding with 24dp on top separates the footer from the rows above it.
        footerPreview(
            showOrderCancelDialog = state,
            onClick = onClick,
            order = order,
            orderModel = orderModel,
            modifier = Modifier.padding(start = 0.dp, end = 0.dp, top = 24.dp),
        )
    }
}
