/*
 * Adapts OrdersHistoryViewModel.filterCanceled into a plain (OrderModel) -> Boolean predicate that
 * forwards each call to the held view model.
 */
package com.melrivo.express_orders.ui.orders_history

import com.melrivo.express_orders.domain.models.OrderModel

class FilterCanceledFunction (private val receiver: OrdersHistoryViewModel) :
    (OrderModel) -> Boolean {
    override operator fun invoke(p1: OrderModel): Boolean = receiver.filterCanceled(p1)
}
