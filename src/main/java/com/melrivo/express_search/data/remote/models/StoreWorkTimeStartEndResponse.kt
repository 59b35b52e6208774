/*
 * Holds one start and end time pair, both optional strings, read from the JSON keys start_time and
 * end_time.
 */
package com.melrivo.express_search.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class StoreWorkTimeStartEndResponse(
  @Json(name = "start_time")
  val startTime: String?,
  @Json(name = "end_time")
  val endTime: String?
)
