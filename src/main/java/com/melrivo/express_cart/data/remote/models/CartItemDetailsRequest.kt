/*
 * Holds one cart item's request data, with @Json mapping each property to its snake_case key;
 * cartItemId and offerId are the only nullable properties, and generateAdapter asks Moshi for a
 * generated adapter.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItemDetailsRequest(
    @Json(name = "_id")
    val cartItemId: String?,

    @Json(name = "food_id")
    val productId: String,

    @Json(name = "instruction")
    val note: String,

    @Json(name = "quantity")
    val quantity: Int,

    @Json(name = "type_pack")
    val typePack: String,

    @Json(name = "base_packs")
    val basePacks: List<String>,

    @Json(name = "addons")
    val addons: List<String>,

    @Json(name = "offer_id")
    val offerId: String?,

    @Json(name = "offer_items")
    val offerItems: List<CartOfferDetailsRequest>,

    @Json(name = "food_type")
    val foodType: String
)
