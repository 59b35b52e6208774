/*
 * Groups two lists of suggested items with an optional image for the betterWith group.
 */
package com.melrivo.express_cart.domain.models

data class SuggestionsModel(
    val completeWith: List<SuggestionItemModel>,
    val betterWith: List<SuggestionItemModel>,
    val betterWithImage: String?
)
