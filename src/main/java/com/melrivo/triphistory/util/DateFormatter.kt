/*
 * Formats dates and timestamps into display strings in the device's default locale, and classifies
 * a date relative to the current moment. Each formatting call builds its own SimpleDateFormat, so
 * no formatter state is shared between calls. todayOrTommorow chains the checks in order: isToday,
 * then isTomorrow, then isDateInCurrentWeek, and otherwise falls back to a day/month pattern.
 */
package com.melrivo.triphistory.util

import android.annotation.SuppressLint
import android.text.format.DateUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateFormatter {
    companion object {
        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun convertCurrentDateTimeInFormat(pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(Calendar.getInstance().time)

        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun convertDateTimeInFormat(date: Date, pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(date)

        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun convertTimestampInFormat(timestamp: String, pattern: String): String{
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }
            val outputFormat = SimpleDateFormat(pattern, Locale.getDefault())
            return outputFormat.format(inputFormat.parse(timestamp)!!)
        }

        /**
         * DateFormat accepts a Date or a Number of milliseconds here. The first character of the
         * result is uppercased, which matters for locales with lowercase day names.
         */
        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun convertSerializableDateInFormat(date: Serializable, pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(date).capitalize()

        @JvmStatic
        fun isToday(date: Date) = DateUtils.isToday(date.time)

        @JvmStatic
        fun isTomorrow(date: Date) = DateUtils.isToday(date.time - DateUtils.DAY_IN_MILLIS)

        @JvmStatic
        fun todayOrTommorow(date: Date, todayMessage: String, tomorrowMessage: String): String {
            return when {
                // The leading space in " HH:mm" separates the caller's label from the time.
                isToday(date) -> "$todayMessage${ SimpleDateFormat(" HH:mm", Locale.getDefault()).format(date)}"
                isTomorrow(date) -> "$tomorrowMessage${SimpleDateFormat(" HH:mm", Locale.getDefault()).format(date)}"
                isDateInCurrentWeek(date) -> SimpleDateFormat(
                    "EEEE  HH:mm",
                    Locale.getDefault()
                ).format(date).capitalize()
                else -> SimpleDateFormat("dd/MM - HH:mm", Locale.getDefault()).format(date).capitalize()
            }
        }

        @JvmStatic
         fun isDateInCurrentWeek(date: Date): Boolean {
            val currentCalendar = Calendar.getInstance()
            // Both calendars start weeks on Sunday so WEEK_OF_YEAR is counted the same way.
            // weekYear is compared instead of YEAR, so a week that spans the new year still
            // matches on both sides.
            currentCalendar.firstDayOfWeek = Calendar.SUNDAY
            val week = currentCalendar[Calendar.WEEK_OF_YEAR]
            val year = currentCalendar.weekYear
            val targetCalendar = Calendar.getInstance()
            targetCalendar.time = date
            targetCalendar.firstDayOfWeek = Calendar.SUNDAY
            val targetWeek = targetCalendar[Calendar.WEEK_OF_YEAR]
            val targetYear = targetCalendar.weekYear
            return week == targetWeek && year == targetYear
        }
    }
}
