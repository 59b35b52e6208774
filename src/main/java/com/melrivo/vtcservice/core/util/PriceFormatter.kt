/*
 * Formats Float prices with the device locale. It caches one DecimalFormat per Locale and locks
 * each instance while formatting, since DecimalFormat is not thread-safe.
 */
package com.melrivo.vtcservice.core.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.LinkedHashMap
import java.util.Locale

private val cache = LinkedHashMap<Locale, DecimalFormat>()

fun Float.format(): String {
    Locale.getDefault().let {
        getFormat(it).let { format ->
            synchronized(format) {
                return format.format(this)
            }
        }
    }
}

fun Float.formatWithCurrency(currency: String): CharSequence {
    val formatted = format()
    return "$formatted $currency"
}

fun getFormat(locale: Locale): DecimalFormat {
    return synchronized(cache) {
        cache.getOrPut(locale) {
            val symbols: DecimalFormatSymbols = DecimalFormatSymbols(locale)
            symbols.groupingSeparator = 0.toChar()
            // The pattern keeps at most two decimals and drops trailing zeros: 12.0f gives "12",
            // and 3.5f gives "3.5", or "3,5" in a French locale.
            DecimalFormat("#.##", symbols)
        }
    }
}
