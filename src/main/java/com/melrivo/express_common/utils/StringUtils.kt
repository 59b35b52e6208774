/*
 * String and number helpers that fix English formatting and pull a number out of free text.
 */
package com.melrivo.express_common.utils

import java.util.Locale
import kotlin.math.roundToInt

fun Int.minutesToCeilHours(): Int {
    // Division rounds up to whole hours, so 150 gives 3 and 45
    // gives 1.
    var d = (this + 59) / 60
    d = d.toDouble().roundToInt()
    // If rounding gives 0, as for input 0, the receiver itself is returned.
    return if (d == 0) this else d
}
/**
 * Locale.ENGLISH keeps digits and separators the same whatever the device locale.
 */
fun String.formatWithLocale(vararg args: Any?): String = String.format(Locale.ENGLISH, this, *args)

fun String.Companion.formatInEnglish(format: String, vararg args: Any?): String = format.formatWithLocale(*args)

fun String.extractNumericText(decimalDigits: Int = 2): String {
    val result = StringBuilder()
    var hasDot = false
    var decimalPlaces = 0

    // Keeps digits, treats the first '.' or ',' as the decimal point and skips other characters:
    // "00.5" gives "0.5", "12.7" with 0 digits gives "12", and text with no digits gives "0".
    for (char in this) {
        when {
            // Handle digits
            char.isDigit() -> {
                if (char != '0' || result.isNotEmpty() || hasDot) { // Avoid adding leading zero unless it's after a decimal point
                    result.append(char)
                    if (hasDot) {
                        decimalPlaces++
                        if (decimalPlaces >= decimalDigits) break
                    }
                }
            }
            // Handle single dot or comma
            (char == '.' || char == ',') -> {
                if (hasDot || decimalDigits == 0) break
                if (result.isEmpty()) result.append('0')
                result.append('.')
                hasDot = true
            }
        }
    }
    if (result.isEmpty()) result.append("0")
    return result.toString()
}

fun String.toDoubleOrDefault(defaultValue : Double): Double {
    return this.toDoubleOrNull() ?: defaultValue
}
