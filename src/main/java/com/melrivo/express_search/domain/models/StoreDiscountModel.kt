/*
 * Carries one store discount's offer type, its target, offer and cap amounts as Float values, and
 * an active flag.
 */
package com.melrivo.express_search.domain.models

data class StoreDiscountModel(
    val id: String,
    val offerType: String,
    val targetAmount: Float,
    val offerAmount: Float,
    val maxOff: Float,
    val isActive: Boolean
)
