/*
 * Pending rating details: driver name, restaurant name under rest_name, and order id, each
 * optional.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingRating(
    @Json(name = "driver_name") val driverName: String?,
    @Json(name = "rest_name") val restName: String?,
    @Json(name = "order_id") val orderId: String?
)
