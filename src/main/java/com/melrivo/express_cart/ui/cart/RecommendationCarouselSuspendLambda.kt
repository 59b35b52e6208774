package com.melrivo.express_cart.ui.cart

import com.melrivo.express_cart.domain.models.SuggestionItemModel

/**
 * Coroutine block of the recommendation carousel card: passes the item to the suspend callback.
 */
internal class RecommendationCarouselSuspendLambda(
	private val function: suspend (SuggestionItemModel) -> Unit,
	private val item: SuggestionItemModel
) {
	/**
	 * Lets a coroutine run the callback for this item without passing any arguments.
	 */
	suspend operator fun invoke() = function(item)
}
