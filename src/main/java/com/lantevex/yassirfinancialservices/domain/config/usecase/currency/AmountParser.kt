/*
 * Turns typed amount text into a Currency in minor units. parseAmount reads the configured decimal
 * separator, normalises the text with parseDecimal, then scales it by the currency's decimal
 * places from Joda-Money. An unknown code or unparsable text comes back as a failed Result, not a
 * throw.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency

import com.lantevex.yassirfinancialservices.common.config.toMinorUnits
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetDecimalSeparatorUseCase
import javax.inject.Inject
import org.joda.money.CurrencyUnit

class AmountParser @Inject constructor(
    private val getConfigDecimalSeparator: GetDecimalSeparatorUseCase,
) {
    fun parseAmount(rawAmount: String, currencyCode: String): Result<Currency> = runCatching {
        val decimalSeparator = getConfigDecimalSeparator.getDecimalSeparator()
        val decimalPlaces = CurrencyUnit.of(currencyCode).decimalPlaces
        val number = parseDecimal(decimalSeparator, rawAmount) ?: throw IllegalArgumentException("Invalid raw input")
        Currency(number.toMinorUnits(decimalPlaces), currencyCode)
    }

    // A trailing separator is dropped before the separator is normalised to '.'.
    private fun parseDecimal(decimalSeparator: Char, s: String) =
        s.trimEnd(decimalSeparator).replace(decimalSeparator, '.').toDoubleOrNull()
}
