/*
 * Converts ExtendedOrderSubPack to and from a JSON object with five keys, using one adapter per
 * value type: Int for visibility, String for _id and name, Float for price and Boolean for
 * selected. fromJson fills locals from whichever keys appear and builds the value once the object
 * closes. toJson writes all five keys in a fixed order and maps the id property back to _id.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtendedOrderSubPackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtendedOrderSubPack>() {
    /**
     * Index 1 is _id, so the key with the leading underscore fills id. The options list and the
     * when branches must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("visibility", "_id", "price",
            "name", "selected")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "visibility")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "price")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "selected")

    /**
     * Keys that never appear stay null, so an empty object {} yields a sub-pack with all five
     * fields null.
     */
    override fun fromJson(reader: JsonReader): ExtendedOrderSubPack {
        var visibility: Int? = null
        var id: String? = null
        var price: Float? = null
        var name: String? = null
        var selected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> visibility = intAdapter.fromJson(reader)
                1 -> id = stringAdapter.fromJson(reader)
                2 -> price = floatAdapter.fromJson(reader)
                3 -> name = stringAdapter.fromJson(reader)
                4 -> selected = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes an unknown value whole, including any nested object or
                    // array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExtendedOrderSubPack(
                visibility = visibility,
                id = id,
                price = price,
                name = name,
                selected = selected
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExtendedOrderSubPack?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visibility")
        intAdapter.toJson(writer, value_.visibility)
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("price")
        floatAdapter.toJson(writer, value_.price)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }

    /**
     * The capacity is the exact output length: 42 = 21 for the prefix + 20 for the class name + 1
     * for the bracket.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ExtendedOrderSubPack").append(')')
    }
}
