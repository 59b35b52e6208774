/*
 * Holds one time window as start and end strings, read from and written to JSON under the
 * snake_case keys end_time and start_time; both are required.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class StoreResponseTimeSetting(
    @Json(name = "end_time")
    val endTime: String,
    @Json(name = "start_time")
    val startTime: String
)
