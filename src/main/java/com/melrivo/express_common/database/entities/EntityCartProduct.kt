/*
 * Describes one product line in a cart as immutable data, tying product and cart identifiers to
 * its count, price, currency, chosen options and optional offer.
 */
package com.melrivo.express_common.database.entities

import com.melrivo.express_common.domain.models.CurrencyModel

/**
 * Being a data class, equality and copy cover every field, including the options and offered
 * product lists.
 */
data class EntityCartProduct(
    val id: Int,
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
    val options: EntityCartProductOptions,
    val offer: EntityProductOffer?,
    val offeredProducts: List<EntityCartOfferedProduct>,
    val type: String,
    val darkStoreProduct: EntityDarkStoreProduct?,
    val isGroceryRecommendedProduct: Boolean?,
    val isCartRecommendedProduct: Boolean?
)
