/*
 * Carries the cart, user, coordinates and chosen delivery mode id, sent to Moshi under snake_case
 * JSON keys.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeDeliveryModesRequest(
    @Json(name = "cart_id")
    val cartId: String,

    @Json(name = "user_id")
    val userId: String,

    @Json(name = "lng")
    val lng: Double,

    @Json(name = "lat")
    val lat: Double,

    @Json(name = "delivery_mode_id")
    val deliveryModeId: String,
)
