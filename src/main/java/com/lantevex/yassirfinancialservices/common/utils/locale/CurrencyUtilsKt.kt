/*
 * Looks up a currency's symbol for a locale and falls back to the code itself.
 */
package com.lantevex.yassirfinancialservices.common.utils.locale

import java.util.Currency
import java.util.Locale

fun Locale.formatCurrencySymbol(
    currencyCode: String
): String = findCurrencySymbol(currencyCode) ?: currencyCode

fun Locale.findCurrencySymbol(currencyCode: String): String? =
    try {
        Currency.getInstance(currencyCode)
            .getSymbol(this)
            .takeIf { it != currencyCode }
    } catch (e: IllegalArgumentException) {
        null
    }
