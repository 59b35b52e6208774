/*
 * Pairs a status flag with the driver's position, which may be null or absent in the JSON.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriverTrackResponse(
    @Json(name = "status") val status: Boolean,
    @Json(name = "location") val location: DriverTrackLocationResponse?
)
