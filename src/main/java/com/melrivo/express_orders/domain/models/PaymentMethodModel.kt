/*
 * Describes a payment method by an optional display name and icon string.
 */
package com.melrivo.express_orders.domain.models

data class PaymentMethodModel(
    val displayName: String?,
    val icon: String?
)
