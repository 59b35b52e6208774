package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * code and value are required; time is optional, and absent or null gives null.
 */
@JsonClass(generateAdapter = true)
data class TrackOrderStatusResponse(
    /**
     * Order status code
     */
    @Json(name = "code")
    val code: Int,
    /**
     * The status of the order
     */
    @Json(name = "value")
    val value: String,
    /**
     * Time range of the order
     */
    @Json(name = "time")
    val time: TrackOrderTimeRangeResponse?
)
