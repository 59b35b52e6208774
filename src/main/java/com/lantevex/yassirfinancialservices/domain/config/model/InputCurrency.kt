package com.lantevex.yassirfinancialservices.domain.config.model

/**
 * Represents a user input currency value.
 *
 * - `input`: raw user-entered value
 *
 * - `currency`: the currency value for the input
 */
data class InputCurrency(
    val input: String,
    val currency: Currency,
) {
    companion object {
        /**
         * Starts with no entered text and amount 0. The code is not checked here; decimalPlaces is
         * where an unknown code fails.
         */
        fun fromCode(currencyCode: String): InputCurrency =
            InputCurrency(input = "", currency = Currency(amount = 0, code = currencyCode))
    }
}
