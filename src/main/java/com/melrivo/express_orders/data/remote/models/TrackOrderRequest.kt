/*
 * Request body that carries the order id under the key order_id.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackOrderRequest(
    @Json(name = "order_id") val orderId: String
)
