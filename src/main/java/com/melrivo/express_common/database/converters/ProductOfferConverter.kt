/*
 * Converts a product offer entity to a JSON text column and back with Moshi.
 */
package com.melrivo.express_common.database.converters

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.melrivo.express_common.database.entities.EntityProductOffer

object ProductOfferConverter {

        private val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        @TypeConverter
        @JvmStatic
        fun fromJson(value: String): EntityProductOffer? {
            // There is no blank check, so an empty column makes Moshi throw, while the text null
            // yields null.
            val adapter = moshi.adapter(EntityProductOffer::class.java)
            return adapter.fromJson(value)
        }

        @TypeConverter
        @JvmStatic
        fun toJson(productOffer: EntityProductOffer?): String {
            // The writer accepts a null offer but still returns a non-null String; the adapter
            // writes null as the JSON text null.
            val adapter = moshi.adapter(EntityProductOffer::class.java)
            return adapter.toJson(productOffer)
        }

}
