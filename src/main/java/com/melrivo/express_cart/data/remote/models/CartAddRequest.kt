/*
 * Describes the JSON body for adding an item to a cart, with the store id sent as resto_id.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * actionType defaults to "NEW" when the caller omits it; every other field must be supplied.
 */
@JsonClass(generateAdapter = true)
data class CartAddRequest(
    @Json(name = "action_type")
    val actionType: String = "NEW",
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "resto_id")
    val storeId: String,
    @Json(name = "lat")
    val lat: Double,
    @Json(name = "lng")
    val lng: Double,
    @Json(name = "food")
    val item: CartItemDetailsRequest,
    @Json(name = "for_someone_else")
    val forSomeoneElse: Boolean,
    @Json(name = "payment_method")
    val paymentMethod: String,
)
