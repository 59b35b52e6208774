/*
 * Holds one start and end time pair as read from JSON; either value may be absent.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreWorkTimeStartEndResponse(
    @Json(name = "start_time") val startTime: String?,
    @Json(name = "end_time") val endTime: String?,
)
