/*
 * Describes a special offer with an active flag and a name given as a string-to-string map.
 */
package com.melrivo.express_search.domain.models

data class StoreSpecialOfferModel(
    val id: String,
    val isActive: Boolean,
    val name: Map<String, String>

)
