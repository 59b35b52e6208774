/*
 * Turns UTC timestamps into local clock times and rewrites time-range strings into short labels.
 * describeDuration matches one of two patterns, converts the end of the range to minutes and picks
 * a label from the ranges declared here. When no pattern matches, it returns the input unchanged.
 */
package com.melrivo.express_common.ui.ext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

// Regex for "15-20mins"
private val minutesPattern = Regex("^(\\d{1,2})-(\\d{1,2})mins$", RegexOption.IGNORE_CASE)

// Regex for "24h:00m-25h:00m"
private val hourRangePattern =
    Regex("^(\\d{1,2})h:(\\d{1,2})m-(\\d{1,2})h:(\\d{1,2})m$", RegexOption.IGNORE_CASE)

// Categories in minutes
private val shortRange = 60..120      // 1h–2h
/**
 * 120 also lies in shortRange, which is tested first, so it yields "+60Min" and not "24h".
 */
private val mediumRange = 120 until 1440    // 2h–24h
private val longRange = 1440..2160       // 24h–36h
private val rangeLabel: (start: Int, end: Int) -> String = { start, end ->
    "${start}-${end}Min"
}

fun String.toLocalTime(): String {
    if (isEmpty()) return ""
    // Expects the millisecond form with a literal Z; parse throws ParseException for other text,
    // and the empty string is caught above instead.
    val sourceFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val date = sourceFormat.parse(this)
    val calendar = Calendar.getInstance(Locale.ENGLISH).apply {
        if (date != null) time = date
    }
    // Formats in the device time zone, so a UTC instant shows as a local 12-hour time such as
    // "3:05 PM".
    val outputFormat = SimpleDateFormat("h:mm a", Locale.ENGLISH).apply {
        timeZone = TimeZone.getDefault()
    }
    return outputFormat.format(calendar.time)
}

fun String.describeDuration(): String {
    return when {
        // Case 1: "15-20mins"
        minutesPattern.matches(this) -> {
            val matchResult = minutesPattern.find(this) ?: return this
            return try {
                val startMinutes = matchResult.groupValues[1].toInt()
                val endMinutes = matchResult.groupValues[2].toInt()
                when {
                    // Example: "15-20mins" gives "15-20Min", and "50-90mins" gives "+60Min".
                    endMinutes < 60 -> rangeLabel(startMinutes, endMinutes)
                    endMinutes in shortRange -> "+60Min"
                    else -> this
                }
            } catch (e: Exception) {
                this
            }
        }
        // Case 2: "24h:00m-25h:00m"
        hourRangePattern.matches(this) -> {
            val matchResult = hourRangePattern.find(this) ?: return this
            return try {
                val startHour = matchResult.groupValues[1].toInt()
                val startMin = matchResult.groupValues[2].toInt()
                val endHour = matchResult.groupValues[3].toInt()
                val endMin = matchResult.groupValues[4].toInt()

                // Only the end time picks the label: "1h:00m-3h:00m" is 180 minutes and gives
                // "24h", and "30h:00m-37h:00m" is 2220 and gives "24h to 48h".
                val totalEndMinutes = endHour * 60 + endMin

                when {
                    totalEndMinutes < 60 -> {
                        // The start is converted only in this case, e.g. "0h:10m-0h:40m" gives
                        // "10-40Min".
                        val totalStartMinutes = startHour * 60 + startMin
                        return rangeLabel(totalStartMinutes, totalEndMinutes)
                    }
                    totalEndMinutes in shortRange -> "+60Min"
                    totalEndMinutes in mediumRange -> "24h"
                    totalEndMinutes in longRange -> "24h to 36h"
                    totalEndMinutes > 2160 -> "24h to 48h"
                    else -> this
                }
            } catch (e: Exception) {
                this
            }
        }

        else -> this
    }
}
