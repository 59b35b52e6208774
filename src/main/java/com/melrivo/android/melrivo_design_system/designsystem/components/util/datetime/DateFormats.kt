package com.melrivo.android.melrivo_design_system.designsystem.components.util.datetime

import android.text.format.DateUtils
import com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale.is12HourFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * DateUtils flags for a date with abbreviated month, year and time,
 * in the locale's 12- or 24-hour format.
 * @return Format flags for [DateUtils.formatDateTime]
 */
private fun Locale.getFormatFlags() =
    DateUtils.FORMAT_SHOW_TIME.or(DateUtils.FORMAT_SHOW_DATE)
        .or(DateUtils.FORMAT_ABBREV_MONTH).or(DateUtils.FORMAT_SHOW_YEAR)
        .or(if (is12HourFormat()) DateUtils.FORMAT_12HOUR else DateUtils.FORMAT_24HOUR)

/**
 *  Formats a Date into a display string: a relative day when the date is today,
 *  or when [hideCurrentYear] is set and the date is in the current year;
 *  otherwise the full date and time with the year.
 * @param locale
 * @param hideCurrentYear
 * @return Formatted date string
 */
internal fun Date.toDisplayDate(locale: Locale, hideCurrentYear: Boolean): String {
    // Today always gets relative wording, even when hideCurrentYear is false; other current-year
    // dates get it only when hideCurrentYear is set.
    return when {
        (hideCurrentYear && isSameYear()) || isToday() -> {
            toRelativeDay()
        }

        else -> formatDateWithYear(locale)
    }
}

/**
 *  Checks whether the date is in the current year.
 * @return Boolean
 */
private fun Date.isSameYear(): Boolean {
    // Both years come from Calendar's default time zone, not from locale, so near New Year the
    // result follows the device zone.
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
}

/**
 *  Checks whether the date is today.
 * @return Boolean
 */
private fun Date.isToday() = DateUtils.isToday(time)

/**
 *  Formats a Date into a date/time string with the year.
 */
private fun Date.formatDateWithYear(locale: Locale): String {
    val flags = locale.getFormatFlags()
    return DateUtils.formatDateTime(null, time, flags)
}

/**
 *  Formats a Date into a string relative to the current day.
 */
private fun Date.toRelativeDay(): String {
    // Dates less than a day away read as a relative day; farther ones fall back to an absolute
    // date. The time is appended either way.
    return DateUtils.getRelativeDateTimeString(
        null,
        time,
        DateUtils.DAY_IN_MILLIS,
        DateUtils.DAY_IN_MILLIS,
        0,
    )
        .toString()
}
