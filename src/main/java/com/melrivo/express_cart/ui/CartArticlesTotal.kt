/*
 * Carries a cart total, its currency and the minimum cart amount.
 */
package com.melrivo.express_cart.ui

import com.melrivo.express_common.domain.models.CurrencyModel

data class CartArticlesTotal(
    val total: Float,
    val currency: CurrencyModel,
    val minimumCart: Double
)
