/*
 * Holds two shared formatters: one prints the localised amount followed directly by the symbol,
 * and the other prints only the amount.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency.format

import org.joda.money.format.MoneyFormatterBuilder

object MoneyFormatters {
    val symbolFormatter = MoneyFormatterBuilder()
        .appendAmountLocalized()
        .appendCurrencySymbolLocalized()
        .toFormatter()

    val amountFormatter = MoneyFormatterBuilder()
        .appendAmountLocalized()
        .toFormatter()
}
