/*
 * Offer record with an active flag and a string-keyed name map.
 */
package com.melrivo.express_store_details.domain.models

data class StoreSpecialOfferModel(
    val id: String,
    val isActive: Boolean,
    val name: Map<String, String>
)
