/*
 * Request body with a required user_id string and two required Double values, lat and lng. None of
 * them is nullable.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoadCartRequest(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "lat")
    val lat: Double,
    @Json(name = "lng")
    val lng: Double
)
