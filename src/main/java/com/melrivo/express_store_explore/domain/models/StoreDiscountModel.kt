/*
 * Holds one store discount, with its offer type, target, offer and maxOff amounts, and an active
 * flag.
 */
package com.melrivo.express_store_explore.domain.models

data class StoreDiscountModel(
    val id: String,
    val offerType: String,
    val targetAmount: Float,
    val offerAmount: Float,
    val maxOff: Float,
    val isActive: Boolean,
)
