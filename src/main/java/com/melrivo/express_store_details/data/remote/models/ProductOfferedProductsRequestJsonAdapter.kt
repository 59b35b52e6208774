/*
 * Converts ProductOfferedProductsRequest to and from a JSON object with one key, food_id. The name
 * table and the string adapter are built once from the Moshi instance given to the constructor,
 * and both fromJson and toJson reuse them.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductOfferedProductsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductOfferedProductsRequest>() {

    /**
     * selectName returns 0 for food_id and -1 for any other key.
     */
    private val options = JsonReader.Options.of("food_id")

    private val productIdAdapter = moshi.adapter<String>(String::class.java, emptySet(), "productId")

    override fun fromJson(reader: JsonReader): ProductOfferedProductsRequest {
        var productId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A later food_id overwrites an earlier one, and an explicit null fails here
                    // rather than at the end.
                    productId = productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productId", "food_id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                    // IGNORE
                }
            }
        }
        reader.endObject()
        // An object without food_id, such as {}, fails here.
        return ProductOfferedProductsRequest(
            productId = productId ?: throw Util.missingProperty("productId", "food_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductOfferedProductsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("food_id")
        productIdAdapter.toJson(writer, value.productId)
        writer.endObject()
    }

    /**
     * 51 is the exact length of the result: 21 characters of prefix, 29 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ProductOfferedProductsRequest").append(')')
    }
}
