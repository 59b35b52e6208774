/*
 * Formats and converts dates with patterns in the device's default locale. Timezones default to
 * the device's unless one is given, and convertDateFormat reads its input as GMT.
 */
package com.melrivo.vtcservice.utils

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateFormatUtils {
    companion object {

        fun formatDate(date: Date, pattern: String, timezone: TimeZone?): String {
            val simpleDateFormat =
                SimpleDateFormat(pattern, Locale.getDefault())
            // A null timezone keeps the formatter's default, which is the device timezone.
            timezone?.let { simpleDateFormat.timeZone = it }

            return simpleDateFormat.format(date)
        }

        fun formatTimestamp(timestamp: Long, pattern: String): String {
            val cal = Calendar.getInstance()
            cal.timeInMillis = timestamp
            // Android's DateFormat formats the calendar in the device timezone.
            return DateFormat.format(pattern, cal).toString()
        }

        fun convertDateFormat(dateStr: String, pattern: String): String {
            val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            // Input is read as GMT while output uses the device timezone, so the clock time shifts
            // by the local offset.
            input.timeZone = TimeZone.getTimeZone("GMT")
            val output = SimpleDateFormat(pattern, Locale.getDefault())
            // Text that does not match the input pattern makes parse throw.
            val date: Date = input.parse(dateStr)!!
            return output.format(date)
        }

        fun formatDayAndMonth(dateTime: Long?): Pair<String, String> {
            val day = SimpleDateFormat("d", Locale.getDefault()) // Format for day without leading zero
            val month = SimpleDateFormat("MMM", Locale.getDefault())
            // A null timestamp gives two empty strings.
            return if (dateTime != null) {
                val date = Date(dateTime)
                val formattedDay = day.format(date)
                val formattedMonth = month.format(date)
                Pair(formattedDay, formattedMonth)
            } else {
                Pair("", "")
            }
        }

    }
}
