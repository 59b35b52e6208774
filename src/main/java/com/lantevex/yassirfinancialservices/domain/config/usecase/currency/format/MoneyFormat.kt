/*
 * Prints a Currency for a locale, with or without its symbol, by converting it to a Joda-Money
 * Money in major units.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency.format

import com.lantevex.yassirfinancialservices.common.config.toMajorUnits
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import java.math.RoundingMode
import java.util.Locale
import org.joda.money.CurrencyUnit
import org.joda.money.Money

fun Currency.formatWithSymbol(locale: Locale): String =
    MoneyFormatters.symbolFormatter.withLocale(locale).print(toMoney())

fun Currency.formatAmount(locale: Locale): String =
    MoneyFormatters.amountFormatter.withLocale(locale).print(toMoney())

private fun Currency.toMoney(): Money = Money.of(
    CurrencyUnit.of(code),
    this.toMajorUnits(),
    RoundingMode.UNNECESSARY
)
