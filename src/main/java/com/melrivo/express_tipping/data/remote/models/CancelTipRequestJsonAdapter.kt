/*
 * Reads and writes CancelTipRequest as a JSON object with the single key tip_id, using a string
 * adapter obtained from the Moshi instance passed in. fromJson collects the value while walking
 * the object and builds the request only after the closing brace, so every failure for a missing
 * value is raised at the end. toJson writes the key and hands the string to the same adapter.
 */
package com.melrivo.express_tipping.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelTipRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CancelTipRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tip_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "tipId")

    public override fun fromJson(reader: JsonReader): CancelTipRequest {
        var tipId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws because tipId is non-nullable, and a repeated tip_id key
                // overwrites the earlier value.
                0 -> tipId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tipId",
                    "tip_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be skipped so that the reader lands on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CancelTipRequest(
            tipId = tipId ?: throw Util.missingProperty("tipId", "tip_id", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CancelTipRequest?) {
        // A null value is rejected, and callers needing null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tip_id")
        stringAdapter.toJson(writer, value_.tipId)
        writer.endObject()
    }

    /**
     * The capacity of 38 is the exact length of the result, 21 for the prefix, 16 for the class
     * name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CancelTipRequest").append(')')
    }
}
