/*
 * Holds a map coordinate read from the JSON keys lat and lng, both required as doubles.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackOrderLocationResponse(
    @Json(name = "lat") val latitude: Double,
    @Json(name = "lng") val longitude: Double
)
