/*
 * Declares a locale setter and a getter for decimal format symbols.
 */
package com.lantevex.yassirfinancialservices.domain.config.data

import java.text.DecimalFormatSymbols
import java.util.Locale

interface LocaleFormatter {

    fun setLocale(locale: Locale)

    fun getDecimalFormatSymbols(): DecimalFormatSymbols
}
