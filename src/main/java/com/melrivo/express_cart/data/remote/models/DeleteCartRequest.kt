/*
 * Request body with a user id, an optional cart id and a lat/lng coordinate pair.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteCartRequest(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "cart_id")
    val cartId: String?,
    @Json(name = "lat")
    val lat: Double,
    @Json(name = "lng")
    val lng: Double
)
