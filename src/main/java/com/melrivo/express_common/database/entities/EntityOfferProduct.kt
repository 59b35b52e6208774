/*
 * Describes one product inside an offer with its text, image, discount and current price, and only
 * the original price may be null.
 */
package com.melrivo.express_common.database.entities

data class EntityOfferProduct(
    val id: String,
    val title: String,
    val description: String,
    val discountPercent: Int,
    val image: String,
    val currentPrice: Float,
    val originalPrice: Float?
    )
