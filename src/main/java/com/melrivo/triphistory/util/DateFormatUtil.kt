package com.melrivo.triphistory.util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class DateFormatUtil {
    companion object {
        // Parses a GMT timestamp ("yyyy-MM-dd'T'HH:mm:ss") and formats it with the given pattern
        fun formatTimestamp(timestamp: String, pattern: String): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("GMT")
            // The output formatter keeps the device time zone, so the GMT instant is shown in
            // local time.
            val output = SimpleDateFormat(pattern, Locale.getDefault())
            return output.format(sdf.parse(timestamp)!!)
        }
    }

}
