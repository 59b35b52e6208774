/*
 * Formats a time value as minutes and seconds.
 */
package com.melrivo.auth.common.util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The Long is formatted as epoch milliseconds in UTC, so 90000 gives "01:30", and whole hours drop
 * out: 3600000 gives "00:00".
 */
fun formatTime(timeInSeconds: Long): String {
    val simpleDateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return simpleDateFormat.format(timeInSeconds)
}
