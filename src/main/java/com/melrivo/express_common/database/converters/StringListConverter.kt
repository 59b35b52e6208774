/*
 * Stores a list of strings in a Room column as a JSON array, using the empty string to mark a null
 * list.
 */
package com.melrivo.express_common.database.converters

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object StringListConverter {
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @TypeConverter
    @JvmStatic
    fun toJson(value: List<String>?): String = if (value == null) ""
    else moshi.adapter(List::class.java).toJson(value)

    @TypeConverter
    @JvmStatic
    fun fromJson(value: String): List<String>? {
        if (value.isEmpty()) return null
        // Writing works with the raw List adapter, but reading needs the String element type to
        // type the result.
        val listType = Types.newParameterizedType(List::class.java, String::class.java)
        return moshi.adapter<List<String>>(listType).fromJson(value)
    }
}
