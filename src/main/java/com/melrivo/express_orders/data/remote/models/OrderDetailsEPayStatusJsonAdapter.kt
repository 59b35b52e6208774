/*
 * Converts OrderDetailsEPayStatus to and from JSON. It uses one boxed Int adapter for code and one
 * String adapter for the other three fields. fromJson reads keys in any order into nullable locals
 * and then builds the object. toJson always writes the four keys in the order code, created_at,
 * current, updated_at.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderDetailsEPayStatusJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetailsEPayStatus>() {
    /**
     * Indices 0 to 3 returned by selectName follow this order and must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "created_at",
            "current", "updated_at")

    /**
     * javaObjectType asks for the boxed Integer type, so the adapter can carry null.
     * Int::class.java would be the primitive int.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    /**
     * This one adapter is shared by createdAt, current and updatedAt.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "createdAt")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("OrderDetailsEPayStatus").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderDetailsEPayStatus {
        var code: Int? = null
        var createdAt: String? = null
        var current: String? = null
        var updatedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A number such as 200 becomes code = 200. A missing "code" key leaves it null.
                0 -> code = intAdapter.fromJson(reader)
                1 -> createdAt = stringAdapter.fromJson(reader)
                2 -> current = stringAdapter.fromJson(reader)
                3 -> updatedAt = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped along with their entire value, so extra fields
                    // from the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built only after the closing brace is consumed, so truncated JSON fails before
        // construction.
        return OrderDetailsEPayStatus(
                code = code,
				createdAt = createdAt,
				current = current,
				updatedAt = updatedAt
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderDetailsEPayStatus?) {
        // A null argument throws instead of producing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("current")
        stringAdapter.toJson(writer, value.current)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }
}
