/*
 * Holds one cart line: the product, its count and cap, price, chosen options, any offer and
 * recommendation flags.
 */
package com.melrivo.express_cart.domain.models

import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.domain.models.DarkStoreProductModel

data class CartProductModel(
    val positionId: Int,
    val cartId: String,
    val productId: String,
    val categories: List<String>,
    val count: Int,
    val maxQuantity: Int,
    val title: String,
    val description: String,
    val note: String,
    val price: Float,
    val currency: CurrencyModel,
    val options: ProductOptions,
    val offer: ProductOffer?,
    val offeredProducts: List<OfferedProductModel>,
    val type: String,
    val darkStoreProduct: DarkStoreProductModel? = null,
    val isGroceryRecommendedProduct: Boolean?,
    val isCartRecommendedProduct: Boolean?
) {
    fun getUniqueKey(): String {
        // Joins productId with the options' hash code, so equal options always give the same key,
        // and the same product with other options usually gets a different one.
        return productId + options.hashCode()
    }
}
