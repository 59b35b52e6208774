/*
 * Wraps an optional list of orders read from the orders key.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersResponse(
    @Json(name = "orders") val orders: List<OrderResponse>?
)
