/*
 * Builds localized arrival texts: an ETA in whole minutes, and the clock time reached after adding
 * the ETA.
 */
package com.melrivo.vtcservice.utils

import android.content.Context
import com.melrivo.vtcservice.StringResources
import java.util.Calendar
import java.util.TimeZone

internal fun formatVtcEta(context: Context, etaSeconds: Int): String {
    val min = context.getString(StringResources.minutes)
    // Integer division truncates, so 150 seconds gives 2.
    return "${context.getString(StringResources.vtc_in)} ${etaSeconds / 60} $min"
}

internal fun formatArrivalTime(context: Context, calendar: Calendar = Calendar.getInstance(), etaSeconds: Int? = null, timeZone: TimeZone? = null): String {
    val cal = calendar
    // Moves the passed Calendar itself forward.
    etaSeconds?.let { cal.add(Calendar.SECOND, it) }
    val arrivalTime = cal.time
    val formattedTime = DateFormatUtils.formatDate(arrivalTime, "HH:mm", timeZone)
    return "${context.getString(StringResources.arrived_at)} $formattedTime"
}
