/*
 * Converts ProductOptionResponse to and from a JSON object keyed _id, name, price and visibility.
 * fromJson scans the object once, keeps the last value seen for each known key and skips unknown
 * keys. It then requires _id before it builds the object. toJson writes all four keys in the same
 * order as the name table.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductOptionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductOptionResponse>() {

    private val options = JsonReader.Options.of("_id", "name", "price", "visibility")

    private val idAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nameAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    /**
     * javaObjectType selects the boxed Float class, which matches the nullable Float? field.
     * Visibility uses the boxed Integer class in the same way.
     */
    private val priceAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "price")
    private val visibilityAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "visibility")

    override fun fromJson(reader: JsonReader): ProductOptionResponse {
        var id: String? = null
        var name: String? = null
        var price: Float? = null
        var visibility: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
              0 -> {
                // An explicit null _id fails at once, and the error names both id and _id.
                id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "_id", reader)
              }
              1 -> {
                  name = nameAdapter.fromJson(reader)
              }
              2 -> {
                  price = priceAdapter.fromJson(reader)
              }
              3 -> {
                  visibility = visibilityAdapter.fromJson(reader)
              }
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Skipping both the name and the value leaves the reader at the next key, so extra
                // fields do not break parsing.
                reader.skipValue()
            }
              else -> {
                  // IGNORE
              }
            }
        }
        reader.endObject()
        // Only id is checked for absence, so {"_id":"a1"} yields name, price and visibility all
        // set to null.
        return ProductOptionResponse(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            name = name,
            price = price,
            visibility = visibility
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductOptionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("visibility")
        visibilityAdapter.toJson(writer, value.visibility)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ProductOptionResponse").append(')')
    }
}
