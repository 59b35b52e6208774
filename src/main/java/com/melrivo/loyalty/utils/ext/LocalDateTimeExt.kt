/*
 * Formats LocalDateTime values as display strings and measures the gap between two Date values.
 * The month-name formatters use the JVM default locale and uppercase the month's first letter when
 * it is lowercase. Every formatter catches any exception and returns "" instead of throwing.
 */
package com.melrivo.loyalty.utils.ext

import com.melrivo.loyalty.sources.Analytics
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Failures go to Analytics.crash with TAG and the function name, while the other formatters only
 * print the stack trace.
 */
fun LocalDateTime.toIso8601String(): String {
    return try {
        this.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    } catch (e: Exception) {
        Analytics.crash(e, TAG, "toIso8601String")
        ""
    }
}

/**
 * Unpadded day, short month, a period, then the year: day 5 of March in an English locale gives "5
 * Mar." and the year.
 */
fun LocalDateTime.DD_Mmm_point_YYYY(): String {
    return try {
        var month = this.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        if (month.isNotEmpty()) {
            month = month.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }
        "${this.dayOfMonth} $month. ${this.year}"
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun LocalDateTime.DD_Mmm_YYYY(): String {
    return try {
        var month = this.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        if (month.isNotEmpty()) {
            month = month.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }
        "${this.dayOfMonth} $month ${this.year}"
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Full month name with no year, and the result keeps a trailing space.
 */
fun LocalDateTime.DD_Mmmm(): String {
    return try {
        var month = this.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        if (month.isNotEmpty()) {
            month = month.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }
        "${this.dayOfMonth} $month "
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Twelve-hour clock plus the default locale's AM/PM marker, so 14:05 prints as "02:05" and the
 * afternoon marker.
 */
fun LocalDateTime.HH_MM_X(): String {
    return try {
        this.format(DateTimeFormatter.ofPattern("hh:mm a"))
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun LocalDateTime.DD_Mmmm_YYYY(): String {
    return try {
        var month = this.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        if (month.isNotEmpty()) {
            month = month.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }
        "${this.dayOfMonth} $month ${this.year}"
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * A null Date counts as epoch zero, and convert truncates, so 90 minutes in HOURS gives 1. The
 * result is negative when newDate is earlier.
 */
fun getDateDiff(oldDate: Date?, newDate: Date?, timeUnit: TimeUnit): Long {
    val diffInMillies: Long = (newDate?.time ?: 0) - (oldDate?.time ?: 0)
    return timeUnit.convert(diffInMillies, TimeUnit.MILLISECONDS)
}
