/*
 * Maps the co-branding JSON object to StoreResponseCoBrand and back using Moshi's streaming API.
 * All three keys are required. fromJson fails on a null value during the loop or on an absent key
 * after the object closes, and it skips any key missing from the options table. toJson writes the
 * keys in the same order as that table.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreResponseCoBrandJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreResponseCoBrand>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "status", "ctaction")
    /**
     * Despite its name, this string adapter decodes both _id and ctaction.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")
    /**
     * Example: {"status":1,"ctaction":"x"} reads both keys, then fails at construction with
     * missingProperty because id was never set. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): StoreResponseCoBrand {
        var id: String? = null
        var status: Int? = null
        var ctAction: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                2 -> ctAction = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctAction", "ctaction", reader)
                -1 -> {
                    // An unknown key has its name and its value consumed, so that reading resumes
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoreResponseCoBrand(id = id ?: throw Util.missingProperty("id", "_id", reader),
            status = status ?: throw Util.missingProperty("status", "status",
                reader), ctAction = ctAction ?: throw Util.missingProperty("ctAction", "ctaction",
                reader))
    }

    /**
     * Rejects a null value; otherwise writes _id, status and ctaction in options order, reusing
     * idAdapter for both strings.
     */
    override fun toJson(writer: JsonWriter, value_: StoreResponseCoBrand?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        idAdapter.toJson(writer, value_.id)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("ctaction")
        idAdapter.toJson(writer, value_.ctAction)
        writer.endObject()
    }

    /**
     * Returns a fixed literal instead of building the text at runtime.
     */
    override fun toString(): String = "GeneratedJsonAdapter(StoreResponseCoBrand)"
}
