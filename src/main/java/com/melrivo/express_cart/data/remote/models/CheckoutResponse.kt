/*
 * Holds a checkout reply: a required status flag, optional messages and an optional order read
 * from the "orders" key.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutResponse(
    @Json(name = "status") val status: Boolean,
    @Json(name = "messages") val messages: MessagesResponse?,
    @Json(name = "orders") val order: CheckoutOrderResponse?
)
