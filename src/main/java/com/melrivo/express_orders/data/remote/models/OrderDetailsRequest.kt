/*
 * Pairs a user id and order id, both non-null, sent as user_id and order_id.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailsRequest(
    @Json(name = "user_id") val userId: String,
    @Json(name = "order_id") val orderId: String,
)
