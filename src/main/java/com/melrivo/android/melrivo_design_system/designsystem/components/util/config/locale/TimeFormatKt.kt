/*
 * Decides whether a locale uses a 12-hour clock, by checking its short time pattern, for example
 * "h:mm a" gives true and "HH:mm" gives false.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

fun Locale.is12HourFormat(): Boolean {
    val timeFormatter = DateFormat.getTimeInstance(DateFormat.SHORT, this) as SimpleDateFormat
    val pattern = timeFormatter.toPattern()

    // 12-hour formats typically contain 'a' for AM/PM
    return pattern.contains("a")
}
