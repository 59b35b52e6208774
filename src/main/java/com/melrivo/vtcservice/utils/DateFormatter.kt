/*
 * Turns dates, epoch milliseconds and timestamp strings into display text and tests where a date
 * falls relative to today. Each helper builds a fresh formatter in the default locale per call, so
 * nothing is shared between calls, and @JvmStatic exposes them as static methods to Java.
 * todayOrTommorow combines the day tests with formatting to pick a label.
 */
package com.melrivo.vtcservice.utils

import android.text.format.DateFormat
import android.text.format.DateUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateFormatter {
    companion object {

        /**
         * Formats the current date and time with a given pattern
         * @param pattern: String
         * @return String
         */
        @JvmStatic
        fun convertCurrentDateTimeInFormat(pattern: String): String {
            val today = Calendar.getInstance().time
            val formatter = SimpleDateFormat(pattern, Locale.getDefault())
            return formatter.format(today)
        }
        /**
         * A null timezone leaves the formatter on the device's default zone.
         */
        @JvmStatic
        fun convertDateTimeInFormat(date: Date, pattern: String, timezone: TimeZone? = null): String {
            val formatter =
                SimpleDateFormat(pattern, Locale.getDefault())
            if (timezone !=null) formatter.timeZone = timezone
            return formatter.format(date)

        }

        /**
         * Reads the string as a GMT time without offset and writes it in the default zone; parse
         * throws ParseException on unreadable input and ignores text after the seconds.
         */
        @JvmStatic
        fun convertTimestampInFormat(dateStr: String, pattern: String): String {
            val formatterIn = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                Locale.getDefault()
            )
            formatterIn.timeZone = TimeZone.getTimeZone("GMT")
            val formatterOut =
                SimpleDateFormat(pattern, Locale.getDefault())
            val out = formatterIn.parse(dateStr)
            return formatterOut.format(out!!)

        }

        /**
         * Follows Android's DateFormat pattern rules and the device's default zone.
         */
        @JvmStatic
        fun convertTimestampInFormat(timestamp: Long, pattern: String): String {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            return DateFormat.format(pattern, calendar).toString()
        }

        /**
         * SimpleDateFormat formats only a Date or Number here, so any other Serializable throws
         * IllegalArgumentException; capitalize upper-cases the first letter, such as a lowercase
         * weekday name.
         */
        @JvmStatic
        fun convertSerializableDateInFormat(date: Serializable, pattern: String): String {
            val formatter =
                SimpleDateFormat(pattern, Locale.getDefault())
            return formatter.format(date).capitalize()
        }


        @JvmStatic
        fun isToday(date: Date): Boolean {
            return DateUtils.isToday(date.time)
        }

        /**
         * Shifting back one day turns a date in tomorrow into one in today, so isToday answers the
         * question.
         */
        @JvmStatic
        fun isTomorrow(date: Date): Boolean {
            return DateUtils.isToday(date.time - DateUtils.DAY_IN_MILLIS)
        }

        /**
         * Tested in order today, tomorrow, this week, anything else; 09:05 tomorrow yields
         * tomorrowMessage followed by " 09:05", the pattern's leading space separating them.
         */
        @JvmStatic
        fun todayOrTommorow(date: Date,  todayMessage: String, tomorrowMessage: String): String {
            return if(isToday(date)) "$todayMessage${SimpleDateFormat(" HH:mm", Locale.getDefault()).format(date)}"
            else if (isTomorrow(date)) "$tomorrowMessage${SimpleDateFormat(" HH:mm", Locale.getDefault()).format(date)}"
            else if(isDateInCurrentWeek(date)) SimpleDateFormat("EEEE  HH:mm", Locale.getDefault()).format(date).capitalize()
            else SimpleDateFormat("dd/MM - HH:mm", Locale.getDefault()).format(date).capitalize()
        }

        /**
         * Both calendars count weeks from Sunday and compare week number with week-based year, so
         * a week crossing the new year still matches.
         */
        @JvmStatic
        fun isDateInCurrentWeek(date: Date): Boolean {
            val currentCalendar = Calendar.getInstance()
            currentCalendar.firstDayOfWeek = Calendar.SUNDAY
            val currentWeekOfYear: Int = currentCalendar[Calendar.WEEK_OF_YEAR]
            val currentYear: Int = currentCalendar.weekYear
            val targetCalendar = Calendar.getInstance()
            targetCalendar.time = date
            targetCalendar.firstDayOfWeek = Calendar.SUNDAY
            val targetWeekOfYear: Int = targetCalendar[Calendar.WEEK_OF_YEAR]
            val targetYear: Int = targetCalendar.weekYear
            return currentWeekOfYear == targetWeekOfYear && currentYear == targetYear
        }
    }
}
