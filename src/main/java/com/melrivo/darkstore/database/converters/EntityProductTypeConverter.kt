/*
 * Lets Room persist a Product as a JSON text column by serializing and parsing it with Gson.
 */
package com.melrivo.darkstore.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrivo.darkstore.repositories.communModels.Product

object EntityProductTypeConverter {
    @TypeConverter
    @JvmStatic
    fun toProduct(value: String): Product {
        return Gson().fromJson(value, object : TypeToken<Product>() {}.type)
    }

    @TypeConverter
    @JvmStatic
    fun fromProduct(value: Product?): String {
        // A null Product is written as the text "null".
        return Gson().toJson(value)
    }
}
