/*
 * Converts StoreProductsResponse to and from JSON, reading the keys _id, name, price and avatar
 * into id, name, price and image. fromJson fills locals key by key and skips unknown keys. toJson
 * writes the four keys in a fixed order through the same adapters.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreProductsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreProductsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("_id", "name", "price", "avatar")

    /**
     * One nullable String adapter is shared by id, name and image.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    /**
     * Uses the boxed Float type, so the adapter's result can be null rather than a primitive.
     */
    private val nullableFloatAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "price")

    override fun fromJson(reader: JsonReader): StoreProductsResponse {
        var id: String? = null
        var name: String? = null
        var price: Float? = null
        var image: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order in options: 0 is _id, 1 is name, 2 is price and 3 is
            // avatar. So the JSON key avatar is stored in image.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)

                1 -> name = nullableStringAdapter.fromJson(reader)

                2 -> price = nullableFloatAdapter.fromJson(reader)

                3 -> image = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // An unknown key returns -1 without consuming the name, so both the name and
                    // its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return StoreProductsResponse(
            id = id,
            name = name,
            price = price,
            image = image
        )
    }

    /**
     * Throws on a null value unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: StoreProductsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("_id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("price")
        nullableFloatAdapter.toJson(writer, value_.price)

        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.image)

        writer.endObject()
    }

    /**
     * The capacity of 43 equals the length of the finished string: 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("StoreProductsResponse").append(')')
    }
}
