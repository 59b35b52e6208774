/*
 * One status-history entry: a required status string and a required Long timestamp.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackOrderStatusHistory(
    @Json(name = "status")
    val status: String,
    @Json(name = "timestamp")
    val timestamp: Long
)
