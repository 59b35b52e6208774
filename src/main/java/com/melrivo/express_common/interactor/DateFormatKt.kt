/*
 * Formats a Date as day.month.year with 24-hour time for analytics.
 */
package com.melrivo.express_common.interactor

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal fun Date.formatForAnalytics(): String {
    // A fresh SimpleDateFormat is built on each call, so the non-thread-safe formatter is never
    // shared. Locale.ENGLISH keeps the output independent of the device locale.
    return SimpleDateFormat(
        "dd.MM.yyyy HH:mm:ss", Locale.ENGLISH
    ).format(this)
}
