/*
 * Reports whether an ISO-8601 instant string is over 24 hours old; Instant.parse throws on
 * malformed input.
 */
package com.melrivo.storage.application

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.Instant
import java.time.temporal.ChronoUnit

@RequiresApi(Build.VERSION_CODES.O)
fun isOlderThanOneDay(date: String): Boolean {
    val instant = Instant.parse(date)
    return instant.isBefore(Instant.now().minus(1, ChronoUnit.DAYS))
}
