/*
 * Holds the cart badge figures: item count, total, currency, delivery flag, minimum cart.
 */
package com.melrivo.express_cart.ui.badge

import com.melrivo.express_common.domain.models.CurrencyModel

data class CartBadgeState(
    val count: Int,
    val total: Float,
    val currency: CurrencyModel,
    val nextDayDelivery: Boolean,
    val minimumCart: Double,
)
