/*
 * Carries a cart id, a latitude and longitude, a user id and a payment method name, each mapped to
 * a snake_case JSON key and none nullable.
 */
package com.melrivo.express_cart.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class CartPaymentChangeRequest(
    @Json(name = "cart_id")
    val cartId: String,
    @Json(name = "lat")
    val lat: Double,
    @Json(name = "lng")
    val lng: Double,
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "payment_method")
    val paymentMethod: String,
) {
}
