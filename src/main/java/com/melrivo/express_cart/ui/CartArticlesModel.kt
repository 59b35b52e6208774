/*
 * Groups cart products with lists of offer-product states keyed by integer.
 */
package com.melrivo.express_cart.ui

import com.melrivo.express_cart.domain.models.CartProductModel

data class CartArticlesModel(
    val products: List<CartProductModel>,
    val offerState: Map<Int, List<CartArticleOfferProductState>>
)
