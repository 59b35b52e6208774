/*
 * Formats the remaining seconds as a clock time; with the default pattern, 125 becomes 02:05.
 */
package com.lantevex.yassirfinancialservices.common.utils.timer.model

import java.time.LocalTime
import java.time.format.DateTimeFormatter

fun TimeStatus.TimeLeft.format(pattern: String = "mm:ss"): String {
    val time = LocalTime.ofSecondOfDay(seconds)
    return DateTimeFormatter.ofPattern(pattern).format(time)
}
