/*
 * Carries an order's tipping identifiers together with its total, currency and country code as
 * read-only values.
 */
package com.melrivo.express_common.domain.order

import com.melrivo.express_common.domain.models.CurrencyModel

/**
 * This is a plain class rather than a data class, so instances compare by reference and have no
 * copy().
 */
class OrderTipping(
    val tippingId: String,
    val orderId: String,
    val id: String,
    val orderTotal: Double,
    val orderCurrency: CurrencyModel,
    val countryCode: String,
)
