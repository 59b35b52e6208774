/*
 * Holds one entry of an offer's product list. Each @Json name is its JSON key. All eight
 * properties are nullable and have no defaults, so missing keys become null. Prices stay strings.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferProductsListItem( 
    @Json(name = "food_name")
    val foodName: String?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "price")
    val price: String?,
    @Json(name = "product_id")
    val productId: String?,
    @Json(name = "description")
    val description: String?, 
    @Json(name = "orginal_price")
    val orginalPrice: String?, 
    @Json(name = "discount_percent")
    val discountPercent: Int?, 
    @Json(name = "food_name_i18n")
    val foodNameI18n: FoodNameI18n?
)
