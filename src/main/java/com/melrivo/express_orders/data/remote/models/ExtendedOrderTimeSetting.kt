/*
 * Holds start_time and end_time as raw optional strings, with no time parsing here.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtendedOrderTimeSetting(
    @Json(name = "start_time") val startTime: String?,
    @Json(name = "end_time") val endTime: String?,
)
