package com.lantevex.yassirfinancialservices.domain.config.model

import kotlinx.serialization.Serializable
import org.joda.money.CurrencyUnit

/**
 * Represents a monetary value.
 *
 * - `amount`: the amount
 * - `code`: ISO-4217 currency code (e.g. "USD", "CDF")
 *
 * Decimal places are derived from the currency using Joda Money.
 *
 */
@Serializable
data class Currency(val amount: Long, val code: String){

    /**
     * Computed on each access. CurrencyUnit.of throws for a code Joda Money does not know. "USD"
     * gives 2.
     */
    val decimalPlaces: Int
        get() = CurrencyUnit.of(code).decimalPlaces
}
