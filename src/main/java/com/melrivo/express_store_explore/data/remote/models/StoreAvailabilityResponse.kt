package com.melrivo.express_store_explore.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Store availability information from the API
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class StoreAvailabilityResponse(
    @Json(name = "isOpen") val isOpen: Boolean,
    @Json(name = "accept_schedule_order") val acceptScheduleOrder: Boolean?,
    @Json(name = "hours") val hours: String?,
    @Json(name = "min") val minutes: String?,
)
