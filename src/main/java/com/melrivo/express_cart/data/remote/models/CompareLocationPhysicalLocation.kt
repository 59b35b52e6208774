/*
 * Holds a coordinate pair that is read from and written to JSON under the short keys "lng" and
 * "lat".
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompareLocationPhysicalLocation(
    @Json(name = "lng") val longitude: Double,
    @Json(name = "lat") val latitude: Double,
)
