/*
 * Carries four nullable values tied to the JSON keys to_time, day, from_time and status, so any
 * absent key simply becomes null.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoodTimeItem(
    @Json(name = "to_time")
    val toTime: String?,
    @Json(name = "day")
    val day: String?,
    @Json(name = "from_time")
    val fromTime: String?,
    @Json(name = "status")
    val status: Int?
)
