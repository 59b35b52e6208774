/*
 * Pairs an offered product with its count and increment/decrement enabled flags.
 */
package com.melrivo.express_cart.ui

import com.melrivo.express_cart.domain.models.OfferProductModel

data class CartArticleOfferProductState(

    val incEnabled: Boolean,
    val decEnabled: Boolean,
    val count: Int,
    val product: OfferProductModel
)
