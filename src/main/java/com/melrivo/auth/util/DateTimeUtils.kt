/*
 * Formats a timer value as minutes and seconds text.
 */
package com.melrivo.auth.util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

// get formatted time
internal fun timerFormatted(timeInSeconds: Long): String {
    val simpleDateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
    // UTC keeps the local offset from shifting the minutes shown.
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return simpleDateFormat.format(timeInSeconds)
}
