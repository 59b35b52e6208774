/*
 * Parses GMT timestamps of the form yyyy-MM-dd'T'HH:mm:ss and turns them into display text: a date
 * in the device's time zone, or uppercase countdown labels built from localized unit words.
 * formatRelativeTime chains parseGmtDate, minutesBetween and formatTimeLeft. The two countdown
 * formatters round minutes to hours the same way, but they put the words in a different order and
 * treat zero differently.
 */
package com.melrivo.notification_center.common.utils

import android.content.Context
import com.melrivo.notification_center.StringResources
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

fun parseGmtDate(dateStr: String): Date? {
    return try {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads; parse ignores any text after the seconds.
        val gmtFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
        gmtFormat.parse(dateStr)
    } catch (e: Exception) {
        // A failure prints the stack trace and returns null, so callers must handle null.
        e.printStackTrace()
        null
    }
}

fun formatDateForDisplay(dateStr: String): String? {
    return try {
        val gmtFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
        val displayFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).apply {
            // The string is parsed as GMT but printed in the device zone, so 22:30 GMT shows as
            // 00:30 the next day on a device at GMT+2.
            timeZone = TimeZone.getDefault() // ⬅ Device timezone
        }
        gmtFormat.parse(dateStr)?.let { displayFormat.format(it) }
    } catch (_: Throwable) {
        null
    }
}

// Get difference in minutes between two Date objects
fun minutesBetween(startDate: Date, endDate: Date): Long {
    // The result is positive when endDate is later. convert truncates toward zero, so 90 seconds
    // gives 1 and -90 seconds gives -1.
    val diffInMillis = endDate.time - startDate.time
    return TimeUnit.MINUTES.convert(diffInMillis, TimeUnit.MILLISECONDS)
}

fun formatTimeLeft(diffInMinutes: Long, context: Context): String {
    // roundToInt rounds half up: 89 minutes is 1.48 and gives 1 HOUR, while 90 minutes is 1.5 and
    // gives 2 HOURS. The plural word is chosen from the rounded value.
    return if (diffInMinutes >= 60) {
        val hours = diffInMinutes / 60.0
        val h =
            if (hours.roundToInt() > 1) context.getString(StringResources.notification_hours)
                .uppercase(Locale.getDefault()) else context.getString(
                StringResources.notification_hour
            ).uppercase(Locale.getDefault())
        val left = context.getString(StringResources.notification_left).uppercase(Locale.getDefault())
        "${hours.roundToInt()} $h $left"
    } else if (diffInMinutes > 0) {
        val h =
            if (diffInMinutes > 1) context.getString(StringResources.notification_minutes)
                .uppercase(Locale.getDefault()) else context.getString(
                StringResources.notification_minute
            ).uppercase(Locale.getDefault())
        val left = context.getString(StringResources.notification_left).uppercase(Locale.getDefault())
        "$diffInMinutes $h $left"
    } else {
        "-"
    }
}

fun formatAvailableIn(diffInMinutes: Long, context: Context): String {
    // Unlike formatTimeLeft, zero is shown as a count of 0 here, with the singular word, because
    // only values above 1 take the plural.
    return if (diffInMinutes in 0..59) {
        // just minutes
        val m =
            if (diffInMinutes > 1) context.getString(StringResources.notification_minutes)
                .uppercase(Locale.getDefault()) else context.getString(StringResources.notification_minute).uppercase(Locale.getDefault())
        val availableIn =
            context.getString(StringResources.notification_available_in).uppercase(Locale.getDefault())
        "$availableIn $diffInMinutes $m"
    } else if (diffInMinutes >= 60) {
        // rounded hours
        val hours = diffInMinutes / 60.0
        val h =
            if (hours.roundToInt() > 1) context.getString(StringResources.notification_hours)
                .uppercase(Locale.getDefault()) else context.getString(
                StringResources.notification_hour
            ).uppercase(Locale.getDefault())
        val availableIn =
            context.getString(StringResources.notification_available_in).uppercase(Locale.getDefault())
        "$availableIn ${hours.roundToInt()} $h"
    } else {
        // negative
        "-"
    }
}

fun String.formatRelativeTime(context: Context): String {
    return try {
        val now = Calendar.getInstance().time

        // A null parse result throws at !!. The catch turns that into an empty string, and it does
        // the same for any failure in formatTimeLeft.
        val endDate = parseGmtDate(this)!!

        // now is the start, so an end date in the future gives a positive count and a past one
        // ends up as "-".
        val diffInMinutes = minutesBetween(now, endDate)
        formatTimeLeft(diffInMinutes, context)
    } catch (_: Exception) {
        ""
    }
}
