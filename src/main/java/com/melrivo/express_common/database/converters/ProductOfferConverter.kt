package com.melrivo.express_common.database.converters

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.melrivo.express_common.database.entities.ProductOffer

object ProductOfferConverter {

        private val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        @TypeConverter
        @JvmStatic
        fun fromJson8(value: String): ProductOffer? {
            val adapter = moshi.adapter(ProductOffer::class.java)
            // The text "null" reads back as a null offer.
            return adapter.fromJson(value)
        }

        @TypeConverter
        @JvmStatic
        fun toJson9(productOffer: ProductOffer?): String {
            val adapter = moshi.adapter(ProductOffer::class.java)
            return adapter.toJson(productOffer)
        }

}
