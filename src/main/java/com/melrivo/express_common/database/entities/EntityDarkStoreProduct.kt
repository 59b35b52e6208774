/*
 * Holds one store product as an immutable record. It carries the current price and an optional
 * original price, offer details, stock quantities, images and an optional unit that has
 * per-language forms.
 */
package com.melrivo.express_common.database.entities

/**
 * Only id, name, price and description are required; every other property is nullable and may be
 * absent.
 */
data class EntityDarkStoreProduct(
    val id: String,
    val name: String,
    val price: Float,
    val originalPrice: Float?,
    val visibility: Int?,
    val offer: String?,
    val offerPercent: Float?,
    val description: String,
    val shorDescription: String?,
    val gallery: List<String>?,
    val quantity: Float?,
    val maxQuantity: Float?,
    val qtyPerUnit: Float?,
    val availability: Float?,
    val image: String?,
    val unit: EntityDarkStoreProductUnit?
)
