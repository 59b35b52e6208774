/*
 * Converts OrderDetailsProductPackResponse to and from JSON. Four String fields share one adapter.
 * The sub_pack array goes through a list adapter built from a parameterized List type, which hands
 * each element to Moshi's adapter for OrderDetailsProductSubPackResponse. Reading accepts keys in
 * any order and skips unknown ones. Writing emits all five keys in the order _id, sub_pack, name,
 * type, description.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderDetailsProductPackResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<OrderDetailsProductPackResponse>() {
    /**
     * Indices follow this list, with "_id" at 0 and "sub_pack" at 1, and the branches in fromJson
     * rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "sub_pack", "name",
            "type", "description")

    /**
     * This adapter is shared by id, name, type and description.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * The List type is built together with its element class so Moshi can resolve an adapter that
     * parses each element as OrderDetailsProductSubPackResponse. A bare List::class.java would
     * leave the element type unknown.
     */
    private val subPackAdapter: JsonAdapter<List<OrderDetailsProductSubPackResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OrderDetailsProductSubPackResponse::class.java), emptySet(), "subPack")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("OrderDetailsProductPackResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderDetailsProductPackResponse {
        var id: String? = null
        var subPack: List<OrderDetailsProductSubPackResponse>? = null
        var name: String? = null
        var type: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                // An empty JSON array gives an empty list, while a missing key leaves subPack
                // null. The two cases are distinct.
                1 -> subPack = subPackAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> type = stringAdapter.fromJson(reader)
                4 -> description = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped, including nested structures, so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Constructed only after endObject, so a truncated object throws before an instance is
        // returned.
        return OrderDetailsProductPackResponse(
                id = id,
				subPack = subPack,
				name = name,
				type = type,
				description = description
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderDetailsProductPackResponse?) {
        // A null value throws rather than being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("sub_pack")
        // Each sub-pack element is written by the same element adapter that reads it.
        subPackAdapter.toJson(writer, value.subPack)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
