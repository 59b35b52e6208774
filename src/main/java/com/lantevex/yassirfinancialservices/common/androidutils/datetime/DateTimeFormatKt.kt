/*
 * Formats an Instant for display as either a relative day phrase or an absolute date with year,
 * abbreviated month and time. The public function picks the form, and the year check uses the
 * system default time zone.
 */
package com.lantevex.yassirfinancialservices.common.androidutils.datetime

import android.text.format.DateUtils
import com.lantevex.yassirfinancialservices.common.utils.locale.usesAmPmMarker
import java.time.Instant
import java.time.LocalDateTime
import java.time.Year
import java.time.ZoneId
import java.util.Locale

/**
 * This reads as (relative && isThisYear) || isToday, so today's instants are always relative,
 * earlier ones this year are relative only when relative is true, and older ones are always
 * absolute.
 */
fun Instant.formatRelativeDateTime(locale: Locale, relative: Boolean): String =
    if (relative && isThisYear || isToday) {
        formatRelativeDay(this)
    } else {
        formatDateWithYears(this, locale)
    }

/**
 * Check if instant is this year
 */
private val Instant.isThisYear: Boolean
    get() = LocalDateTime.ofInstant(this, ZoneId.systemDefault()).year == Year.now().value

/**
 * Check if instant is today
 */
private val Instant.isToday: Boolean
    get() = DateUtils.isToday(this.toEpochMilli())

private fun formatDateWithYears(instant: Instant, locale: Locale): String =
    DateUtils.formatDateTime(null, instant.toEpochMilli(), getDateFormatFlags(locale))

private fun getDateFormatFlags(locale: Locale): Int {
    var flags = 0
    flags = flags or DateUtils.FORMAT_SHOW_DATE
    flags = flags or DateUtils.FORMAT_SHOW_YEAR
    flags = flags or DateUtils.FORMAT_ABBREV_MONTH
    flags = flags or DateUtils.FORMAT_SHOW_TIME
    flags = flags or (if (locale.usesAmPmMarker) DateUtils.FORMAT_12HOUR else DateUtils.FORMAT_24HOUR)
    return flags
}

private fun formatRelativeDay(instant: Instant): String {
    val relativeDay = DateUtils.getRelativeDateTimeString(
        null,
        instant.toEpochMilli(),
        DateUtils.DAY_IN_MILLIS, DateUtils.DAY_IN_MILLIS, 0
    ).toString()

    return relativeDay
}
