/*
 * Serialises a cart product options entity to a JSON column with Moshi and reads it back.
 */
package com.melrivo.express_common.database.converters

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.melrivo.express_common.database.entities.EntityCartProductOptions

object CartProductOptionsConverter {

    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    @TypeConverter
    @JvmStatic
    fun fromJson(value: String): EntityCartProductOptions? {
        // A blank column reads as an options object built from three empty lists, so callers get
        // an object instead of null for missing data. The JSON text null can still give null
        // through the adapter.
        return if (value.isBlank()) {
            EntityCartProductOptions(emptyList(), emptyList(), emptyList())
        } else {
            val adapter = moshi.adapter(EntityCartProductOptions::class.java)
            adapter.fromJson(value)
        }
    }

    @TypeConverter
    @JvmStatic
    fun toJson(value: EntityCartProductOptions): String {
        val adapter = moshi.adapter(EntityCartProductOptions::class.java)
        return adapter.toJson(value)
    }
}
