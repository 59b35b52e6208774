/*
 * Holds two nullable strings read from the JSON keys restaurant and cart_id.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagesResponse(
    @Json(name = "restaurant")
    val restaurant: String?,
    @Json(name = "cart_id")
    val cartId: String?
)
