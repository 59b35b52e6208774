/*
 * Round-trips a list of offered cart products through a JSON array string in a Room column using
 * Moshi. Both directions build the same parameterized List type, so the adapter knows the element
 * class. Unlike the single-object converters, neither method accepts null or treats blank text
 * specially.
 */
package com.melrivo.express_common.database.converters

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.melrivo.express_common.database.entities.EntityCartOfferedProduct

object CartOfferedProductListConverter {

        private val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        @TypeConverter
        @JvmStatic
        fun fromJson(value: String): List<EntityCartOfferedProduct>? {
            // A bare List class would lose the element type, so the generic type is built
            // explicitly.
            val listType = Types.newParameterizedType(List::class.java, EntityCartOfferedProduct::class.java)
            val adapter = moshi.adapter<List<EntityCartOfferedProduct>>(listType)
            // An empty string is not valid JSON and makes Moshi throw; the text null yields null.
            return adapter.fromJson(value)
        }

        @TypeConverter
        @JvmStatic
        fun toJson(value: List<EntityCartOfferedProduct>): String {
            val listType = Types.newParameterizedType(List::class.java, EntityCartOfferedProduct::class.java)
            val adapter = moshi.adapter<List<EntityCartOfferedProduct>>(listType)
            return adapter.toJson(value)
        }

}
