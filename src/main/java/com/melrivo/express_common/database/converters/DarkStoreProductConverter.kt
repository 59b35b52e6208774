/*
 * Converts one dark store product entity to and from a JSON text column with Moshi. Null objects
 * and null or blank text are treated as absent in both directions.
 */
package com.melrivo.express_common.database.converters

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.melrivo.express_common.database.entities.EntityDarkStoreProduct

object DarkStoreProductConverter {

    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    @TypeConverter
    @JvmStatic
    fun fromJson(value: String?): EntityDarkStoreProduct? {
        // Null and blank text both read as null, so an empty column never reaches the parser.
        if (value.isNullOrBlank()) return null
        val adapter = moshi.adapter(EntityDarkStoreProduct::class.java)
        // Malformed JSON makes Moshi throw here instead of returning null.
        return adapter.fromJson(value)
    }

    @TypeConverter
    @JvmStatic
    fun toJson(value: EntityDarkStoreProduct?): String? {
        // A null product is stored as a null column, which fromJson maps back to null.
        if (value == null) return null
        val adapter = moshi.adapter(EntityDarkStoreProduct::class.java)
        return adapter.toJson(value)
    }
}
