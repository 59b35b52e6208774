package com.melrivo.express_cart.ui.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.melrivo.express_cart.domain.models.SuggestionItemModel
import com.melrivo.express_cart.ui.CartViewModel
import com.melrivo.express_common.domain.models.CurrencyModel

/**
 * Item content of the recommendation carousel: shows the card for the item at the given index
 * together with its in-cart quantity.
 */
internal class RecommendationItemComposable(
	private val items: List<Any?>,
	private val currency: CurrencyModel,
	private val onClick: suspend (SuggestionItemModel) -> Unit,
	private val viewModel: CartViewModel
) {
	@Composable
	fun invoke(scope: LazyItemScope, i: Int) {
		// Throws ClassCastException unless the item at i is a non-null SuggestionItemModel.
		val recommendation = items[i] as SuggestionItemModel
		// remember is keyed on the product id, so the count flow is fetched once per product and reused
		// on every recomposition.
		val quantity = remember(recommendation.productId) {
			viewModel.getProductInCartCount(recommendation.productId)
		}.collectAsState()
		recomposeRecommendationCarouselCard(currency, recommendation, onClick, quantity)
	}
}
