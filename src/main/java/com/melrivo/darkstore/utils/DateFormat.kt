package com.melrivo.darkstore.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Builds a new formatter on each call, e.g. "05.03.2024 14:07:09".
 */
fun Date.formatDate(): String {
    val formatter = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.ENGLISH)
    return formatter.format(this)
}

/**
 * Both functions compile to the same JVM signature formatDate(Date), so this renamed one avoids a
 * clash.
 */
@JvmName("formatDateOf")
fun formatDate(date: Date): String = date.formatDate()
