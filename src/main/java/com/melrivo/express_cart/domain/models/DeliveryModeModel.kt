/*
 * Describes one delivery mode by its id, a string-to-string name map, extra fees and three flags.
 */
package com.melrivo.express_cart.domain.models

public data class DeliveryModeModel(
    val id: String,
    val comment: Boolean,
    val name: Map<String, String>,
    val addressDetailsRequired: Boolean,
    val additionalFees: Float,
    val isDefault: Boolean
)
