/*
 * Holds a restaurant's open flag, hours, day and timezone as optional values, read from JSON keys
 * with the same names.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtendedOrderRestaurantAvailability(
    @Json(name = "isOpen") val isOpen: Boolean?,
    @Json(name = "hours") val hours: String?,
    @Json(name = "day") val day: String?,
    @Json(name = "timezone") val timezone: String?,
)
