/*
 * Top-level tracking reply: a required status flag plus optional details under the key data.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackOrderResponse(
    @Json(name = "status") val status: Boolean,
    @Json(name = "data") val details: TrackOrderDetailsResponse?
)
