/*
 * Holds a store's busy state decoded from JSON. Only isBusy is required; busyUntil and
 * busyPeriodInMinutes may be null.
 */
package com.melrivo.express_store_explore.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class StoreCapacityResponse(
    @Json(name = "isBusy") val isBusy: Boolean,
    @Json(name = "busyUntil") val busyUntil: String?,
    @Json(name = "busyPeriodInMinutes") val busyPeriodInMinutes: Int?
)
