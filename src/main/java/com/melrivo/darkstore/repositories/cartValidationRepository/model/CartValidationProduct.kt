/*
 * Gson model of one product in a cart validation reply, with its stock, requested and limit
 * quantities, prices, offer and category. toProduct turns it into the business model and keeps the
 * display price as the unit price.
 */
package com.melrivo.darkstore.repositories.cartValidationRepository.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON quantity field lands in inStockMaxQuantity. A missing max_quantity leaves
 * productMaxQuantity null, and toProduct then treats the stock quantity as the only cap.
 */
data class CartValidationProduct(
    @SerializedName("_id")
    val id: String,
    val name: String,
    @SerializedName("quantity")
    val inStockMaxQuantity: Int,
    @SerializedName("requested_quantity")
    val requestedQuantity: Int,
    @SerializedName("max_quantity")
    val productMaxQuantity: Int?,
    val price: Double,
    @SerializedName("orginal_price")
    val originalPrice: Double,
    @SerializedName("display_price")
    val displayPrice: Double,
    val offer: String,
    @SerializedName("offer_percent")
    val offerPercent: Double,
    val category: CartValidationCategory
) {
    override fun toString(): String =
        "CartValidationProductRepositoryDTO(id=$id, name=$name, inStockMaxQuantity=$inStockMaxQuantity, " +
            "requestedQuantity=$requestedQuantity, productMaxQuantity=$productMaxQuantity, price=$price, " +
            "originalPrice=$originalPrice, displayPrice=$displayPrice, offer=$offer, " +
            "offerPercent=$offerPercent, category=$category)"
}
