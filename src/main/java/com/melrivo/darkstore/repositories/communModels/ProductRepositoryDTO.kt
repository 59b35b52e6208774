/*
 * Models the product as Gson reads it from JSON, with derived values that the mappers and the
 * database entity depend on. isOffered and availableQuantity normalise the raw offer string and
 * the stock limits, and toEntity builds an EntityProduct from them.
 */
package com.melrivo.darkstore.repositories.communModels

import com.google.gson.annotations.SerializedName
import com.melrivo.darkstore.database.entities.EntityProduct
import kotlin.math.min

data class Product(
    @SerializedName("_id") val id: String,
    val name: String,
    val price: Double,
    @SerializedName("display_price") val displayPrice: Double,
    @SerializedName("orginal_price") val originalPrice: Double,
    val visibility: Int,
    val offer: String?,
    @SerializedName("offer_percent") val offerPercent: Double,
    val description: String,
    @SerializedName("short_description") val shortDescription: String,
    val gallery: List<String>,
    val quantity: Int,
    @SerializedName("maxQuantity") val maxQuantity: Int,
    val quantityPerUnit: Int,
    val image: String,
    val unit: UnitRepositoryDTO?,
    val categories: List<ProductCategoryRepositoryDTO>,
    @SerializedName("is_age_restricted_product") val isAgeRestrictedProduct: Boolean
) {

    /**
     * The entity starts at quantity 0, with total and grandTotal both equal to displayPrice. A
     * percentage discount of offerPercent is attached only when isOffered holds; otherwise
     * discountItem is null.
     */
    fun toEntity(): EntityProduct {
        return EntityProduct(
            productId = this.id,
            quantity = 0,
            total = this.displayPrice,
            grandTotal = this.displayPrice,
            product = this,
            discountItem = if (isOffered) DiscountItem("percentage", offerPercent) else null
        )
    }

    /**
     * The match is exact and case-sensitive, so a null offer or "Yes" counts as not offered.
     */
    val isOffered
        get() = offer == "yes"

    // Limits the quantity by maxQuantity when both are non-zero
    val availableQuantity: Int
        get() = if (maxQuantity == 0 || quantity == 0)
            /**
             * A maxQuantity of 0 means no cap: quantity 12 with maxQuantity 0 yields 12, and with
             * maxQuantity 5 it yields 5.
             */
            quantity
        else
            min(maxQuantity, quantity)

}
