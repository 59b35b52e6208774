/*
 * Holds an optional display name plus per-language variants, all defaulting to null.
 */
package com.melrivo.express_cart.domain.models

data class SuggestionItemDisplayName(
    val ar: String? = null,
    val name: String? = null,
    val en: String? = null,
    val fr: String? = null
)
