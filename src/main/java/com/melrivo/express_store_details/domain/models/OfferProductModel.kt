/*
 * Offer product card data, where originalPrice is nullable but currentPrice is always set.
 */
package com.melrivo.express_store_details.domain.models

data class OfferProductModel(
    val id: String,
    val title: String,
    val description: String,
    val discountPercent: Int,
    val image: String,
    val currentPrice: Float,
    val originalPrice: Float?
)
