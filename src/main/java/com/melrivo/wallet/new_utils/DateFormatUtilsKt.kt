/*
 * Reformats a "yyyy-MM-dd'T'HH:mm:ss" string into an unpadded day plus a three-letter month label.
 * If parsing throws, it returns the input unchanged.
 */
package com.melrivo.wallet.new_utils

import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// Turns "yyyy-MM-dd'T'HH:mm:ss" into "<day> <first three letters of month>".
fun formatDate(currentDate: String): String {
    var result = currentDate
    try {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val date = format.parse(currentDate)

        val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        // Formatting and reparsing as dd-MM-yyyy drops the time of day, leaving midnight of the
        // same date.
        val dateFormat = date?.let { formatter.format(it) }?.let { formatter.parse(it) }


        val calendar = Calendar.getInstance()
        // A null date yields an empty string, not the original input.
        if (dateFormat == null) return ""
        calendar.time = dateFormat
        val day = calendar[Calendar.DAY_OF_MONTH]
        // The month name uses the device's default locale, not Locale.US, so the three-letter
        // prefix depends on the device language.
        val month = calendar.getDisplayName(
            Calendar.MONTH,
            Calendar.LONG,
            Locale.getDefault()
        )
        result = "$day ${month?.subSequence(0,3)}"
    } catch (e: Exception) {
        Timber.tag("DateFormateUtils").e(e)
    }

    Timber.tag("TestingDate ").d("result %s", result)

    return result
}
