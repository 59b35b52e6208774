/*
 * Stores a map from strings to string pairs as JSON using Gson, turning null into null in both
 * directions.
 */
package com.melrivo.express_common.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object MapStringPairStringTypeConverter {

        private val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        @TypeConverter
        @JvmStatic
        fun toJson(value: Map<String, Pair<String, String>>?): String? {
            // Use Gson for serialize complexe object
            return value?.let { Gson().toJson(it) }
        }

        @TypeConverter
        @JvmStatic
        fun fromJson(value: String?): Map<String, Pair<String, String>>? {
            // Use Gson for deserialize complexe object
            return value?.let {
                // The anonymous TypeToken subclass keeps the full generic type, so Gson rebuilds
                // Pair values instead of plain maps. A new Gson instance is created on each call.
                Gson().fromJson(value, object : TypeToken<Map<String, Pair<String, String>>>() {}.type)
            }
        }

}
