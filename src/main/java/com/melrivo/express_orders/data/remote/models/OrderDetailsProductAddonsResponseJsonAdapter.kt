/*
 * Converts OrderDetailsProductAddonsResponse to and from JSON. fromJson collects name and price by
 * key index into nullable locals and ignores any other keys. toJson writes both keys in a fixed
 * order.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderDetailsProductAddonsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<OrderDetailsProductAddonsResponse>() {
    /**
     * selectName returns 0 for "name" and 1 for "price"; the when-branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "price")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Boxed Float allows a null price. A JSON number such as 1.99 is stored as the nearest Float
     * value.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "price")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("OrderDetailsProductAddonsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderDetailsProductAddonsResponse {
        var name: String? = null
        var price: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                // A price key that appears twice keeps its last value.
                1 -> price = floatAdapter.fromJson(reader)
                -1 -> {
                    // Other keys and their values are skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderDetailsProductAddonsResponse(
                name = name,
				price = price
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderDetailsProductAddonsResponse?) {
        // Passing null throws. Only non-null add-ons can be written directly.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("price")
        floatAdapter.toJson(writer, value.price)
        writer.endObject()
    }
}
