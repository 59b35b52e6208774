/*
 * Holds one product as listed in a category, with prices kept as strings, a discount flag and
 * percent, quantity limits, availability, images and an optional offer.
 */
package com.melrivo.express_common.database.entities

data class EntityCategoryProduct(

    val id: String,
    val categories: List<String>,
    val title: String,
    val currentPrice: String,
    val originalPrice: String?,
    val visibility: Int,
    val description: String,
    val priceDiscount: Boolean,
    val priceDiscountPercent: Int,
    val image: String,
    val unit: Map<String, Pair<String, String>>?,
    val quantityPerUnit: Int,
    val maxQuantity: Int,
    val availability: Boolean,
    val hasConfiguration: Boolean,
    val gallery: List<String>,
    val offerDetails: EntityProductOffer?,
    val isGroceryRecommendedProduct: Boolean?,
    val isCartRecommendedProduct: Boolean?
)
