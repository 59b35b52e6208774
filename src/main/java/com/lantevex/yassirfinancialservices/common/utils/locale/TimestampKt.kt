/*
 * Formats the current time as day/month/year with a 24-hour clock and English symbols.
 */
package com.lantevex.yassirfinancialservices.common.utils.locale

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun nowFormatted(): String {
    val dateFormat = SimpleDateFormat("dd/M/yyyy HH:mm:ss", Locale.ENGLISH)
    return dateFormat.format(Date())
}
