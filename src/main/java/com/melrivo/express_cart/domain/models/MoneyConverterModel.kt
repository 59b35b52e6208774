/*
 * Pairs an original and a converted amount, each with its currency and donate amount, along with a
 * rate and a date string.
 */
package com.melrivo.express_cart.domain.models

import com.melrivo.express_common.domain.models.CurrencyModel

data class MoneyConverterModel(
    val converted: Info,
    val original: Info,
    val rate: Double,
    val date: String,
) {
    data class Info(
        val amount: Double,
        val currency: CurrencyModel,
        val donateAmount: Int,
    )
}
