/*
 * One offered product for display, with a discount percent, an image, a current price and an
 * optional original price.
 */
package com.melrivo.express_cart.domain.models

data class OfferProductModel(
    val id: String,
    val title: String,
    val description: String,
    val discountPercent: Int,
    val image: String,
    val currentPrice: Float,
    val originalPrice: Float?,

)
