/*
 * Stores Source in Room as its ordinal Int.
 */
package com.melrivo.storage.notificationCenter.db

import androidx.room.TypeConverter
import com.melrivo.storage.notificationCenter.model.Source

class Converters {
    /**
     * Ints outside the enum's ordinal range throw when a row is read.
     */
    @TypeConverter
    fun toSource(value: Int): Source = Source.values()[value]

    @TypeConverter
    fun fromSource(value: Source): Int = value.ordinal
}
