/*
 * Holds the store's opening state, parsed from the nested restaurant_availability object.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is non-null, so Moshi rejects a payload that lacks any key. Hours and min stay
 * strings.
 */
@JsonClass(generateAdapter = true)
data class StoreResponseRestaurantAvailability(
    @Json(name = "isOpen")
    val isOpen: Boolean,
    @Json(name = "hours")
    val hours: String,
    @Json(name = "day")
    val day: String,
    @Json(name = "timezone")
    val timezone: String,
    @Json(name = "min")
    val minutes: String,
    @Json(name = "accept_schedule_order")
    val acceptScheduleOrder: Boolean
)
