/*
 * Describes one product inside an offer's product list; prices are kept as strings, and only
 * productId is required.
 */
package com.melrivo.express_cart.domain.models

data class SuggestionsOfferProductsListItem(
    val foodName: String? = null,
    val image: String? = null,
    val price: String? = null,
    val productId: String,
    val description: String? = null,
    val orginalPrice: String? = null,
    val discountPercent: Int? = null,
    val suggestionFoodNameI18n: SuggestionFoodNameI18n? = null
)
