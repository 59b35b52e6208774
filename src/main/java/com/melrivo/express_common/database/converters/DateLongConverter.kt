/*
 * Maps a Date to epoch milliseconds for a Room column and back, passing null through unchanged in
 * both directions.
 */
package com.melrivo.express_common.database.converters

import androidx.room.TypeConverter
import java.util.Date

object DateLongConverter {
    @TypeConverter
    @JvmStatic
    fun toLong(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    @JvmStatic
    fun toDate(value: Long?): Date? {
        return value?.let { Date(it) }
    }
}
