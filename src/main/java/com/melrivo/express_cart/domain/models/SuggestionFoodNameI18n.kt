/*
 * Holds optional per-language food names, each defaulting to null.
 */
package com.melrivo.express_cart.domain.models

data class SuggestionFoodNameI18n(
    val ar: String? = null,
    val en: String? = null,
    val fr: String? = null
)
