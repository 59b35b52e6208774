/*
 * Builds localized ride-timing strings: an arrival clock time in HH:mm after an optional offset in
 * seconds, and a duration in whole minutes.
 */
@file:JvmName("TimeUtilKt")

package com.melrivo.vtcservice.utils

import android.content.Context
import com.melrivo.vtcservice.R
import java.util.Calendar
import java.util.TimeZone

fun timeToHoursMinutesFormat(
    context: Context,
    calendar: Calendar = Calendar.getInstance(),
    secondsToAdd: Int? = null,
    timeZone: TimeZone? = null
): String {
    
    // This changes the calendar that was passed in; the default is a new instance set to now.
    secondsToAdd?.let { calendar.add(Calendar.SECOND, it) }
    val date = calendar.time
    
    val hourMinutes = DateFormatter.convertDateTimeInFormat(date, "HH:mm", timeZone)
    val arrivedAt = context.getString(R.string.arrived_at)
    
    return "$arrivedAt $hourMinutes"
}

fun getDuration(context: Context, seconds: Float): String {
    val minuteStr = context.getString(R.string.minutes)
    val vtcIn = context.getString(R.string.vtc_in)
    // Truncates toward zero, e.g. 119 seconds gives 1 minute.
    val min = (seconds / 60).toInt()
    
    return "$vtcIn $min $minuteStr"
}
