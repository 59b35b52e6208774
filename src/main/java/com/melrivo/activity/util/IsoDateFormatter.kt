package com.melrivo.activity.util

import android.icu.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 *  Formats an ISO 8601 date and time (read as GMT) into the default locale's date-time format.
 *  Returns the original string when it cannot be parsed.
 * */
internal fun String.formatIsoDateTime(): String {
    return try {
        val isoFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
                // The pattern has no zone field, so the input is read as GMT instead of the
                // device's zone.
                timeZone = TimeZone.getTimeZone("GMT")
            }
        val outputFormat = DateFormat.getDateTimeInstance(
            DateFormat.MEDIUM,
            DateFormat.SHORT,
            Locale.getDefault(),
        )
        // Text after the seconds is ignored. Unparsable input throws, and the original string is
        // returned.
        val date = isoFormat.parse(this)
        outputFormat.format(date)
    } catch (e: Exception) {
        this
    }
}
