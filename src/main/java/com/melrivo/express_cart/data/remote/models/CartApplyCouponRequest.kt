/*
 * Request body for applying a coupon to a cart; every field is required, and Moshi's generated
 * adapter maps each to its snake_case key.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartApplyCouponRequest(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "cart_id")
    val cartId: String,
    @Json(name = "coupon_code")
    val couponCode: String,
    @Json(name = "lat")
    val lat: Double,
    @Json(name = "lng")
    val lng: Double
)
