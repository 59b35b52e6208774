/*
 * Round-trips a list of partnerships through a JSON array string in a Room column using Moshi.
 * Both methods build the same parameterized List type so the adapter knows the element class, and
 * neither accepts null input or treats blank text specially.
 */
package com.melrivo.express_common.database.converters

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.melrivo.express_common.database.entities.Partnership

object PartnershipListConverter {

        private val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        @TypeConverter
        @JvmStatic
        fun fromJson(value: String): List<Partnership>? {
            // A bare List class would lose the element type, so the generic type is rebuilt for
            // each call.
            val listType = Types.newParameterizedType(List::class.java, Partnership::class.java)
            val adapter = moshi.adapter<List<Partnership>>(listType)
            // An empty string makes Moshi throw, while the text null yields null.
            return adapter.fromJson(value)
        }

        @TypeConverter
        @JvmStatic
        fun toJson(value: List<Partnership>): String {
            val listType = Types.newParameterizedType(List::class.java, Partnership::class.java)
            val adapter = moshi.adapter<List<Partnership>>(listType)
            return adapter.toJson(value)
        }

}
