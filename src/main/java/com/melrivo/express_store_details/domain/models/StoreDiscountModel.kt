/*
 * Immutable value holding one store discount's amounts, cap and active flag.
 */
package com.melrivo.express_store_details.domain.models

data class StoreDiscountModel(
    val id: String,
    val offerType: String,
    val targetAmount: Float,
    val offerAmount: Float,
    val maxOff: Float,
    val isActive: Boolean
)
