/*
 * Wraps the view model's changeSuggestionQuantity as a suspend function, so each call forwards the
 * availability flag and suggestion item unchanged.
 */
package com.melrivo.express_cart.ui.cart

import com.melrivo.express_cart.domain.models.SuggestionItemModel
import com.melrivo.express_cart.ui.CartViewModel

internal class CartSelectionCollector(private val viewModel: CartViewModel) :
  suspend (available: Boolean, selection: SuggestionItemModel) -> Unit {
  override suspend fun invoke(available: Boolean, selection: SuggestionItemModel) {
    viewModel.changeSuggestionQuantity(available, selection)
  }
}
