package com.melrivo.home.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Formats an ISO date string to the preferred date format based on the given locale.
 *
 * @return The formatted date string, or `null` if the input string cannot be parsed.
 */
fun String.formatIsoDate(locale: Locale = Locale.getDefault()): String? {
    return try {
        // The input has no zone, so it is read in the device's default zone, and text after the
        // seconds is ignored.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
        val date = inputFormat.parse(this)

        if (date != null) {
            // Arabic puts the day before the month, and month names come from the locale.
            val outputPattern = if (locale.language == "ar") "d MMMM yyyy" else "MMMM d, yyyy"
            SimpleDateFormat(outputPattern, locale).format(date)
        } else {
            null
        }
    } catch (e: ParseException) {
        null
    }
}
