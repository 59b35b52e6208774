/*
 * Binds one cart product to a selection callback; invoking it with an offer UI state passes that
 * cart product and the state's product to the callback.
 */
package com.melrivo.express_cart.ui.cart

import com.melrivo.express_cart.domain.models.CartProductModel
import com.melrivo.express_cart.domain.models.OfferProductModel
import com.melrivo.express_cart.ui.CartArticleOfferProductState

internal class CartArticleSelectionHandler(
    private val onSelect: suspend (CartProductModel, OfferProductModel) -> Unit,
    private val cartProduct: CartProductModel
) {
    suspend operator fun invoke(uiState: CartArticleOfferProductState) {
        onSelect.invoke(
            cartProduct,
            uiState.product
        )
    }
}
