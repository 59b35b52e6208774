/*
 * Describes an offer with an active flag, display names keyed by string, purchasedNum and
 * offeredNum counts, a cumulative flag and its EntityOfferProduct list.
 */
package com.melrivo.express_common.database.entities

data class EntityProductOffer(
    val id: String,
    val isActive: Boolean,
    val displayName: Map<String, String>,
    val type: Int,
    val purchasedNum: Int,
    val offeredNum: Int,
    val cumulative: Boolean,
    val products: List<EntityOfferProduct>
)
