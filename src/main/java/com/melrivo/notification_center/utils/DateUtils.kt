/*
 * Turns timestamps of the form yyyy-MM-dd'T'HH:mm:ss, read as GMT, into display strings or Date
 * objects, and builds uppercase countdown labels from a minute count. The pieces chain together:
 * convertDateStrToDate yields Dates, getMinutesDiffBetweenDates turns two of them into whole
 * minutes, and one of the two label builders formats that count. Parse failures come back as null
 * instead of throwing, and minute counts outside a builder's range give "-".
 */
package com.melrivo.notification_center.utils

import android.content.Context
import com.melrivo.notification_center.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

fun formatDate(dateStr: String): String? {
    return try {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        // The input is taken as GMT while the output below uses the device zone, so the printed
        // time is shifted to local time.
        formatter.timeZone = TimeZone.getTimeZone("GMT")
        val outputFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault())
        outputFormat.timeZone = TimeZone.getDefault()
        val date = formatter.parse(dateStr)
        date?.let { outputFormat.format(it) }
    } catch (e: Throwable) {
        null
    }
}

fun convertDateStrToDate(dateStr: String): Date? {
    return try {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        // Same pattern and zone as formatDate, so a string parsed here names the same instant that
        // formatDate displays.
        formatter.timeZone = TimeZone.getTimeZone("GMT")
        formatter.parse(dateStr)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun getMinutesDiffBetweenDates(startDate: Date, endDate: Date): Long {
    val diffInMs = endDate.time - startDate.time
    // The conversion truncates toward zero: 119,999 ms gives 1 minute, and -30,000 ms gives 0.
    return TimeUnit.MINUTES.convert(diffInMs, TimeUnit.MILLISECONDS)
}

fun getRelativeTimeRelatedToEndDate(diffInMinutes: Long, context: Context): String {
    return when {
        // Hours are rounded half up. For example, 90 min is 1.5 h, which becomes 2 with the plural
        // hours string, while 89 min is about 1.48 h, which becomes 1 with the singular one.
        diffInMinutes >= 60 -> {
            val diffInHoursFloat = diffInMinutes / 60.0
            val hoursStr = if (diffInHoursFloat.roundToInt() > 1) context.getString(R.string.notification_hours).uppercase(Locale.getDefault()) else context.getString(R.string.notification_hour).uppercase(Locale.getDefault())
            val leftStr = context.getString(R.string.notification_left).uppercase(Locale.getDefault())
            "${diffInHoursFloat.roundToInt()} $hoursStr $leftStr"
        }
        (1L..59).contains(diffInMinutes) -> {
            val minutesStr = if (diffInMinutes > 1) context.getString(R.string.notification_minutes).uppercase(Locale.getDefault()) else context.getString(R.string.notification_minute).uppercase(Locale.getDefault())
            val leftStr = context.getString(R.string.notification_left).uppercase(Locale.getDefault())
            "$diffInMinutes $minutesStr $leftStr"
        }
        else -> {
            "-"
        }
    }
}

fun getRelativeTimeRelatedToStartDate(diffInMinutes: Long, context: Context): String {
    return when {
        // Unlike the end-date variant, this range includes 0. Both 0 and 1 pick the singular
        // minute string, since only values above 1 are plural.
        diffInMinutes in 0..59 -> {
            val minutesStr = if (diffInMinutes > 1) context.getString(R.string.notification_minutes).uppercase(Locale.getDefault()) else context.getString(R.string.notification_minute).uppercase(Locale.getDefault())
            val redeemableIn = context.getString(R.string.notification_available_in).uppercase(Locale.getDefault())
            "$redeemableIn $diffInMinutes $minutesStr"
        }
        // Same rounding as the end-date label: 150 min is 2.5 h, shown as 3 after the available-in
        // prefix. Negative counts give "-".
        diffInMinutes >= 60 -> {
            val diffInHoursFloat = diffInMinutes / 60.0
            val hoursStr = if (diffInHoursFloat.roundToInt() > 1) context.getString(R.string.notification_hours).uppercase(Locale.getDefault()) else context.getString(R.string.notification_hour).uppercase(Locale.getDefault())
            val redeemableIn = context.getString(R.string.notification_available_in).uppercase(Locale.getDefault())
            "$redeemableIn ${diffInHoursFloat.roundToInt()} $hoursStr"
        }
        else -> {
            "-"
        }
    }
}
