/*
 * Holds the three ids sent together, under "driver_id", "order_id" and "user_id", all required
 * non-null strings.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriverLocationRequest(
    @Json(name = "driver_id")
    val driverId: String,

    @Json(name = "order_id")
    val orderId: String,

    @Json(name = "user_id")
    val userId: String,
)
