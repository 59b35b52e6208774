/*
 * Holds a mutable locale, starting at the device default, and builds decimal format symbols for
 * whichever locale was set most recently.
 */
package com.lantevex.yassirfinancialservices.repository.config.datasource

import java.text.DecimalFormatSymbols
import java.util.Locale

class DecimalSymbolsProvider {

    private var locale: Locale = Locale.getDefault()

    /**
     * Symbols are looked up on each call, so a setLocale call changes every later result.
     */
    fun getDecimalFormatSymbols(): DecimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)

    fun setLocale(localeValue: Locale) {
        locale = localeValue
    }
}
