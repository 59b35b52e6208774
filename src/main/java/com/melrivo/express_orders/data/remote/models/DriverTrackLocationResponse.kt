/*
 * Holds a driver's latitude and longitude as floats, read from the JSON keys lat and lng.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriverTrackLocationResponse(
    @Json(name = "lat") val lat: Float,
    @Json(name = "lng") val lng: Float
)
