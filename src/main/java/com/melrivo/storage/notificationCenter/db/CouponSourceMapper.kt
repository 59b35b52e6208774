/*
 * Room converters that store CouponSource as its ordinal, so LOCAL is 0 and REMOTE is 1.
 */
package com.melrivo.storage.notificationCenter.db

import androidx.room.TypeConverter
import com.melrivo.storage.notificationCenter.model.CouponSource

class CouponSourceMapper {

    @TypeConverter
    fun toIndex(value: CouponSource) = value.ordinal

    @TypeConverter
    fun fromIndex(value: Int) = CouponSource.values()[value]
}
