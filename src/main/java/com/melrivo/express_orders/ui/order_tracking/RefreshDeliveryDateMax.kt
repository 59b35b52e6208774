/*
 * Refetches the order into _orderState. Only if that fetch succeeded, it passes the success held
 * in orderDetails to DeliveryMaxHandler.
 */
package com.melrivo.express_orders.ui.order_tracking

import com.melrivo.express_common.data.Resource

class RefreshDeliveryDateMax(private val viewModel: OrderTrackingViewModel) {
    suspend operator fun invoke() {
        viewModel._orderState.value = viewModel.fetchOrder()
        if (viewModel._orderState.value is Resource.Success) {
            (viewModel.orderDetails.value as? Resource.Success)?.map(
                DeliveryMaxHandler(viewModel)::handleMaxDate
            )
        }
    }
}
