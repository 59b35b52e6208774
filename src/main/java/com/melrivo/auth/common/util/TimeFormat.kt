package com.melrivo.auth.common.util

import java.text.SimpleDateFormat
import java.util.Locale

fun formatTime(timeInSeconds: Long): String {
    // The pattern holds only minutes and seconds, so any whole hours are dropped.
    val simpleDateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
    return simpleDateFormat.format(timeInSeconds)
}
