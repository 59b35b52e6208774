package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * StoreAvailabilityResponse
 */
@JsonClass(generateAdapter = true)
data class StoreAvailabilityResponse(
    @Json(name = "isOpen")
    val isOpen: Boolean?,
    @Json(name = "accept_schedule_order")
    val acceptScheduleOrder: Boolean?,
    @Json(name = "hours")
    val hours: String?,
    @Json(name = "min")
    val minutes: String?,
)
