/*
 * Request body for cancelling an order, serialized under keys user_id, order_id and
 * cancellationreason.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelOrderRequest(
    @Json(name = "user_id") val userId: String,
    @Json(name = "order_id") val orderId: String,
    @Json(name = "cancellationreason") val reason : String
)
