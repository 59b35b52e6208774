/*
 * Holds estimated order timings from JSON. There are four numeric estimates and three dates. Each
 * date is given both as a string and as a Long timestamp under a matching _ts key.
 */
package com.melrivo.express_orders.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so any of these keys may be absent or null in the response.
 */
@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class TrackOrderDeliveryTimeDetails(
    @Json(name = "estimated_time_restaurant_to_client")
    val timeRestaurantToClient: Double?,
    @Json(name = "estimated_preparation_food")
    val preparationFood: Double?,
    @Json(name = "estimated_delivery_time")
    val deliveryTime: Double?,
    @Json(name = "estimated_delivery_time_max")
    val deliveryTimeMax: Double?,

    @Json(name = "order_date")
    val orderDate: String?,
    @Json(name = "order_date_ts")
    val orderDateTimestamp: Long?,

    @Json(name = "estimated_delivery_date")
    val deliveryDate: String?,
    @Json(name = "estimated_delivery_date_ts")
    val deliveryDateTimestamp: Long?,

    @Json(name = "estimated_delivery_date_max")
    val deliveryDateMax: String?,
    @Json(name = "estimated_delivery_date_max_ts")
    val deliveryDateMaxTimestamp: Long?,
)
