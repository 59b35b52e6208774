/*
 * Converts CartDeleteItemDetailsRequest to and from JSON with Moshi, sharing one String adapter
 * for all three fields. fromJson reads keys in any order, skips unknown ones and throws on an
 * explicit null. It then builds the object with the public constructor, because no field has a
 * default, and toJson writes the three keys in the options order.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ADAPTER TO HANDLE SERIALIZATION / DESERIALIZATION
 */
class CartDeleteItemDetailsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CartDeleteItemDetailsRequest>() {

    /**
     * This order must match the when branches 0, 1 and 2 in fromJson, which receive these indexes
     * from selectName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "food_id", "food_type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cartItemId")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CartDeleteItemDetailsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CartDeleteItemDetailsRequest {
        reader.beginObject()
        var cartItemId: String? = null
        var productId: String? = null
        var foodType: String? = null

        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> cartItemId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cartItemId", "_id", reader)
                1 -> productId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productId", "food_id", reader)
                2 -> foodType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("foodType", "food_type", reader)
                -1 -> {
                    // A key outside the options table is skipped along with its value, so extra
                    // fields in the response do not make the read fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked left to right, so if both _id and food_id are absent the error
        // names cartItemId.
        return CartDeleteItemDetailsRequest(
           cartItemId ?: throw Util.missingProperty("cartItemId", "_id", reader),
           productId ?: throw Util.missingProperty("productId", "food_id", reader),
           foodType ?: throw Util.missingProperty("foodType", "food_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CartDeleteItemDetailsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.apply {
            writer.name("_id")
            stringAdapter.toJson(writer, value.cartItemId)

            writer.name("food_id")
            stringAdapter.toJson(writer, value.productId)

            writer.name("food_type")
            stringAdapter.toJson(writer, value.foodType)
        }
        writer.endObject()
    }

}
