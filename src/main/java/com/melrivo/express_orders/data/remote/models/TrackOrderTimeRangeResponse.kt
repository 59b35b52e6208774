/*
 * Holds an optional integer range, and either bound may be absent or null.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackOrderTimeRangeResponse(
    @Json(name = "from")
    val from: Int?,
    @Json(name = "to")
    val to: Int?,
)
