/*
 * Request body naming the order whose cancellation reasons are wanted, under key order_id.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelReasonsRequest(
    @Json(name = "order_id") val orderId: String
)
