/*
 * Passes the given order's id to the view model's updateOrderId and changes nothing else.
 */
package com.melrivo.express_orders.ui.order_tracking

import com.melrivo.express_orders.domain.models.OrderModel

class TrackingOrderHandler(private val viewModel: OrderTrackingViewModel) {
    fun handleOrder(order: OrderModel) {
        viewModel.updateOrderId(order.id)
    }
}
