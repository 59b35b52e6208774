/*
 * Calendar helpers for shifting, comparing and rounding times.
 */
package com.melrivo.express_common.utils

import java.util.Calendar

fun Calendar.addDaysAndTime(day: Int = 0, hour: Int = 0, minute: Int = 0): Calendar {
    // Works on a clone, so the receiver stays unchanged; each add rolls larger fields over when
    // needed.
    val cal = this.clone() as Calendar
    cal.add(Calendar.DAY_OF_MONTH, day)
    cal.add(Calendar.HOUR_OF_DAY, hour)
    cal.add(Calendar.MINUTE, minute)
    return cal
}

fun Calendar.isSameDay(other: Calendar): Boolean {
    return this.get(Calendar.DAY_OF_MONTH) == other.get(Calendar.DAY_OF_MONTH) &&
            this.get(Calendar.MONTH) == other.get(Calendar.MONTH) &&
            this.get(Calendar.YEAR) == other.get(Calendar.YEAR)
}

fun roundToQuarterHour(calendar: Calendar): Calendar {
    val minute = calendar.get(Calendar.MINUTE)
    val remainder = minute % 15
    // Rounds to the nearest quarter hour, with 8 minutes rounding up: minute 7 goes to :00, 8 goes
    // to :15, and 53 goes to the next hour. The calendar passed in is changed and then returned.
    val shift = if (remainder < 8) -remainder else 15 - remainder

    calendar.add(Calendar.MINUTE, shift)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)

    return calendar
}
