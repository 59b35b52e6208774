package com.lantevex.yassirfinancialservices.ui.designsystem.items.transaction.date

import android.content.Context
import android.text.format.DateUtils
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

fun Instant.formatTransactionDate(
    context: Context,
    type: DateFormatType
): CharSequence {
    // Transaction items drop the year for any date in the current year. Other types drop it only
    // for today.
    return if (
        if (isTransactionItem(type)) isSameYear(this) else isToday(this)
    ) {
        formatDateWithoutYears(this, context)
    } else if (Locale.getDefault() == Locale("ar", "EG")) {
        formatArabicDateTime(this)
    } else {
        formatDateWithYears(this, context)
    }
}

// Check if the transaction is from today
private fun isToday(transactionTimestamp: Instant): Boolean {
    return DateUtils.isToday(transactionTimestamp.toEpochMilli())
}

// Check if the transaction is from the current year
private fun isSameYear(transactionTimestamp: Instant): Boolean {
    val transactionDate =
        LocalDateTime.ofInstant(transactionTimestamp, ZoneId.systemDefault())
    // Both sides use the device zone, so the year boundary follows local time.
    val today = LocalDateTime.ofInstant(Instant.now(), ZoneId.systemDefault())
    return transactionDate.year == today.year
}


// Format as a relative date and time
private fun formatDateWithoutYears(transactionTimestamp: Instant, context: Context): CharSequence {
    // With day resolution, anything older than a day is shown as an absolute date with time.
    return DateUtils.getRelativeDateTimeString(
        context,
        transactionTimestamp.toEpochMilli(),
        DateUtils.DAY_IN_MILLIS, // Minimum resolution of the relative time
        DateUtils.DAY_IN_MILLIS, // Elapsed time after which relative times are no longer shown
        0
    )
}

// Format date and time in Arabic
private fun formatArabicDateTime(transactionTimestamp: Instant): String {
    // Parse pattern matching the Instant's string form.
    val inputFormatter = DateTimeFormatter.ofPattern(
        if (transactionTimestamp == Instant.EPOCH) {
            "yyyy-MM-dd'T'HH:mm:00X"    // Seconds are parsed as literal zeros.
        } else {
            // Instant.toString is 24 characters only with exactly three fraction digits, such as
            // ss.SSS plus Z. A whole-second value with a four-digit year is 20.
            if (transactionTimestamp.truncatedTo(ChronoUnit.MILLIS).toString().length == 24) {  //Check if there is {milliseconds} in the Instant object.
                "yyyy-MM-dd'T'HH:mm:ss.SSSX"
            } else {
                "yyyy-MM-dd'T'HH:mm:ssX"
            }
        }
    )
    // The string is in UTC and the offset is dropped, so the parsed wall time is UTC; it is then
    // shifted to the device zone.
    val dateTime = LocalDateTime.parse(transactionTimestamp.truncatedTo(ChronoUnit.MILLIS).toString(), inputFormatter)
        .atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
    val outputFormatter = DateTimeFormatter.ofPattern(
        "dd MMM yyyy, hh:mm:ss a",
        Locale("ar")
    )
    return dateTime.format(outputFormatter)
}

// Format date and time including the year
private fun formatDateWithYears(transactionTimestamp: Instant, context: Context): String {
    return DateUtils.formatDateTime(
        context,
        transactionTimestamp.toEpochMilli(),
        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR
    )
}

// Check if the date is shown in a transaction item
private fun isTransactionItem(source: DateFormatType): Boolean {
    return source == DateFormatType.TRANSACTION_ITEM
}
