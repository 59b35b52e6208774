/*
 * Describes one cart line item as the server sends it, mapping snake_case JSON keys such as
 * food_id and instruction onto Kotlin property names. Only parentId, type and offerId may be null;
 * every other property is non-null.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Prices are Float, and quantity is an Int.
 */
@JsonClass(generateAdapter = true)
data class CartItemDetailsResponse constructor(
    @Json(name = "_id")
    val cartItemId: String,
    @Json(name = "parent_id")
    val parentId: String?,
    @Json(name = "food_id")
    val productId: String,
    @Json(name = "price")
    val price: Float,
    @Json(name = "instruction")
    val note: String,
    @Json(name = "quantity")
    val quantity: Int,
    @Json(name = "type")
    val type: String?,
    @Json(name = "has_offer")
    val hasOffer: Boolean,
    @Json(name = "index_food_offer")
    val offerId: String?,
    @Json(name = "original_price")
    val originalPrice: Float,
    @Json(name = "offer_discount")
    val offerDiscount: Float,
)
