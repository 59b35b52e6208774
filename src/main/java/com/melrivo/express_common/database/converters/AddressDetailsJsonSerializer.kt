/*
 * Converts an address details entity to a JSON string for a Room column using Moshi with Kotlin
 * reflection; only the object-to-text direction is provided.
 */
package com.melrivo.express_common.database.converters

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.melrivo.express_common.database.entities.EntityAddressDetails

object AddressDetailsJsonSerializer {

    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    @TypeConverter
    @JvmStatic
    fun toJson(value: EntityAddressDetails?): String? {
        // A null entity is stored as a null column rather than as JSON text.
        if (value == null) return null
        val adapter = moshi.adapter(EntityAddressDetails::class.java)
        return adapter.toJson(value)
    }
}
