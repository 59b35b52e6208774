/*
 * Internal request body carrying a user identifier plus a latitude and longitude, sent as
 * "user_id", "lat" and "lng".
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CountCartRequest(
    @Json(name = "user_id") val userId: String,
    @Json(name = "lat") val lat: Double,
    @Json(name = "lng") val lng: Double,
)
