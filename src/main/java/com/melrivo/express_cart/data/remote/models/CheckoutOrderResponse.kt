/*
 * Checkout reply holding one required id, read from the order_id key.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutOrderResponse(
    @Json(name = "order_id") val orderId: String,
)
