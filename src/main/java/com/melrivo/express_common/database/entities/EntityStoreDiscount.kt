/*
 * Holds one discount's type, target, offer amount, cap and active flag immutably.
 */
package com.melrivo.express_common.database.entities

data class EntityStoreDiscount(
    val id: String,
    val offerType: String,
    val targetAmount: Float,
    val offerAmount: Float,
    val maxOff: Float,
    val isActive: Boolean
)
