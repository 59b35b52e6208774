/*
 * Stores a map of strings to strings in a Room column as a JSON object, using the empty string to
 * mark a null map.
 */
package com.melrivo.express_common.database.converters

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object StringMapConverter {
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()


    @TypeConverter
    @JvmStatic
    fun toJson(value: Map<String,String>?): String = if (value==null) ""
    else  moshi.adapter(Map::class.java).toJson(value)

    @TypeConverter
    @JvmStatic
    fun fromJson(value: String): Map<String,String>? {
        if (value.isEmpty()) return null
        // Reading builds the full Map type with String keys and values, so the result is typed;
        // writing uses the raw Map adapter.
        val type = Types.newParameterizedType(Map::class.java,String::class.java,String::class.java)
        return moshi.adapter<Map<String,String>>(type).fromJson(value)
    }
}
