package com.melrivo.activity.util

import java.util.Locale

/**
 *  Formats the value with the given number of decimal places.
 *  Falls back to [toString] when formatting fails.
 * */
internal fun Double?.formatDecimal(decimalPlaces: Int = 2): String {
    return try {
        // A null value prints "null". A negative decimalPlaces builds an invalid pattern that
        // throws, so toString is used instead.
        String.format(
            Locale.ENGLISH, // always use dot as decimal separator
            "%.${decimalPlaces}f",
            this,
        )
    } catch (e: Exception) {
        this.toString()
    }
}
