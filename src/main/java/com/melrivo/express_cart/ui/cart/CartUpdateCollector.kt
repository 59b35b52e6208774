/*
 * Wraps the view model's addOfferToProduct as a suspend function of a product and an offer,
 * passing the product as previousProduct and the offer as offerProductModel.
 */
package com.melrivo.express_cart.ui.cart

import com.melrivo.express_cart.domain.models.CartProductModel
import com.melrivo.express_cart.domain.models.OfferProductModel
import com.melrivo.express_cart.ui.CartViewModel

internal class CartUpdateCollector(private val viewModel: CartViewModel) :
  suspend (product: CartProductModel, offer: OfferProductModel) -> Unit {
  override suspend fun invoke(product: CartProductModel, offer: OfferProductModel) {
    viewModel.addOfferToProduct(offerProductModel = offer, previousProduct = product)
  }
}
