/*
 * Holds the JSON body for updating a cart item, mapping each property to a snake_case key.
 * actionType is the only property with a default ("UPDATE_FOOD"), so it alone may be left out of
 * incoming JSON.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartUpdateRequest(
    @Json(name = "action_type")
    val actionType: String = "UPDATE_FOOD",
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "cart_id")
    val cartId: String,
    @Json(name = "resto_id")
    val storeId: String,
    @Json(name = "lat")
    val lat: Double,
    @Json(name = "lng")
    val lng: Double,
    @Json(name = "food")
    val item: CartItemDetailsRequest,
    @Json(name = "for_someone_else")
    val forSomeoneElse: Boolean
)
