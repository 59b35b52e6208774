/*
 * Describes an offer attached to a suggested item; only id is required, and every other field
 * defaults to null.
 */
package com.melrivo.express_cart.domain.models

data class SuggestionOfferDetails(
    val nbrItemsOffer: Int? = null,
    val item1Id: String? = null,
    val displayName: SuggestionItemDisplayName? = null,
    val suggestionOfferProductsList: List<SuggestionsOfferProductsListItem>? = null,
    val id: String,
    val cumulatif: Boolean? = null,
    val offerType: Int? = null,
    val status: Int? = null,
    val nbrItemsPurchased: Int? = null
)
