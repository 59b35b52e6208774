/*
 * Reads and writes OrderDetailsProductSubPackResponse as a JSON object with three keys, matching
 * names by index and leaving absent keys null.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OrderDetailsProductSubPackResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderDetailsProductSubPackResponse>() {

    /**
     * Index 0 is "_id" with an underscore, mapped to the id property; order must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "price")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "price")

    override fun fromJson(reader: JsonReader): OrderDetailsProductSubPackResponse {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var price: Float? = null
        while (reader.hasNext()) {
            // A key not in options returns -1 and is skipped; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> price = floatAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderDetailsProductSubPackResponse(id, name, price)
    }

    override fun toJson(writer: JsonWriter, response: OrderDetailsProductSubPackResponse?) {
        // A null object throws; wrap with nullSafe() to allow it.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes id back under "_id", matching the key it is read from.
        writer.name("_id")
        stringAdapter.toJson(writer, response.id)
        writer.name("name")
        stringAdapter.toJson(writer, response.name)
        writer.name("price")
        floatAdapter.toJson(writer, response.price)
        writer.endObject()
    }

    /**
     * 56 is the exact length: 21 for the prefix, 34 for the class name, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("OrderDetailsProductSubPackResponse").append(')')
    }
}
