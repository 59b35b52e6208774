/*
 * Stores DiscountItem values as JSON text in Room columns using Gson, with a new Gson per call.
 */
package com.melrivo.darkstore.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrivo.darkstore.repositories.communModels.DiscountItem

object EntityDiscountTypeConverter {

    @TypeConverter
    @JvmStatic
    fun toDiscountItem(value: String): DiscountItem? {
        // The stored text "null" parses back to a null DiscountItem.
        return Gson().fromJson(value, object : TypeToken<DiscountItem>() {}.type)
    }

    @TypeConverter
    @JvmStatic
    fun fromDiscountItem(value: DiscountItem?): String {
        // Gson writes a null DiscountItem as the text "null".
        return Gson().toJson(value)
    }
}
