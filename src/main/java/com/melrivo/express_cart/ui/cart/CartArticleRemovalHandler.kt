/*
 * Binds one cart product to a removal callback, so an offer UI state can trigger removal of its
 * offer product from that cart product.
 */
package com.melrivo.express_cart.ui.cart

import com.melrivo.express_cart.domain.models.CartProductModel
import com.melrivo.express_cart.domain.models.OfferProductModel
import com.melrivo.express_cart.ui.CartArticleOfferProductState

internal class CartArticleRemovalHandler(
    private val onRemove: suspend (CartProductModel, OfferProductModel) -> Unit,
    private val cartProduct: CartProductModel
) {
    suspend operator fun invoke(uiState: CartArticleOfferProductState) {
        onRemove.invoke(
            cartProduct,
            uiState.product
        )
    }
}
