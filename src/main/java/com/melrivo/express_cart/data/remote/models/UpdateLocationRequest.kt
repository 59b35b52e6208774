/*
 * Request body that pairs a cart_id with lat and lng doubles; all three are non-null and must be
 * present when read.
 */
package com.melrivo.express_cart.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class UpdateLocationRequest(
    @Json(name = "cart_id")
    val cartId: String,
    @Json(name = "lat")
    val lat: Double,
    @Json(name = "lng")
    val lng: Double,
)
