/*
 * Holds the body for adding an item to a cart: eight JSON-mapped properties, with the item itself
 * nested under food.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartIncRequest(
    @Json(name = "action_type") val actionType: String = "ADD",
    @Json(name = "user_id") val userId: String,
    @Json(name = "cart_id") val cartId: String,
    @Json(name = "resto_id") val storeId: String,
    @Json(name = "lat") val lat: Double,
    @Json(name = "lng") val lng: Double,
    @Json(name = "food") val item: CartIncItemDetailsRequest,
    @Json(name = "for_someone_else") val forSomeoneElse: Boolean,
)
