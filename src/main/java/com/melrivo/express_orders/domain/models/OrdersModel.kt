/*
 * Splits orders into an active list and a history list.
 */
package com.melrivo.express_orders.domain.models

data class OrdersModel(
    val active: List<OrderModel>,
    val history: List<OrderModel>
)
