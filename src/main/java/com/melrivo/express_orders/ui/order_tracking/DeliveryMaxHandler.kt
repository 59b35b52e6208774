/*
 * Hands the given order's id to the view model's updateOrderId and does nothing more.
 */
package com.melrivo.express_orders.ui.order_tracking

import com.melrivo.express_orders.domain.models.OrderModel

class DeliveryMaxHandler(private val viewModel: OrderTrackingViewModel) {
    fun handleMaxDate(order: OrderModel) {
        viewModel.updateOrderId(order.id)
    }
}
