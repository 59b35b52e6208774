/*
 * Reads and writes DownloadReceiptResponse as a JSON object with a required boolean "status" and a
 * required string "file". Each key is routed to its own typed adapter. Values are kept in nullable
 * locals until the object closes, and then both must be present. toJson writes status first and
 * file second.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DownloadReceiptResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DownloadReceiptResponse>() {
    /**
     * Index 0 routes to the boolean adapter and index 1 to the string adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "file")

    /**
     * Boolean::class.java is the JVM primitive boolean class, so Moshi supplies its adapter for
     * plain JSON true and false values.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "status")

    private val fileAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "file")

    override fun fromJson(reader: JsonReader): DownloadReceiptResponse {
        var status: Boolean? = null
        var file: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null status from the adapter becomes an unexpected-null error for the "status"
                // key.
                0 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                        reader)
                // Errors for this field name the property "file_" rather than "file", both here
                // and in the missing-property check.
                1 -> file = fileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_", "file", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required; {"status":true} with no "file" key fails after the whole
        // object has been read.
        return DownloadReceiptResponse(status = status ?: throw Util.missingProperty("status", "status", reader),
                file = file ?: throw Util.missingProperty("file_", "file", reader))
    }

    override fun toJson(writer: JsonWriter, value: DownloadReceiptResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        // Kotlin boxes value.status here to pass it to the JsonAdapter<Boolean>.
        booleanAdapter.toJson(writer, value.status)
        writer.name("file")
        fileAdapter.toJson(writer, value.file)
        writer.endObject()
    }

    /**
     * 45 is 21 prefix characters, 23 for "DownloadReceiptResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DownloadReceiptResponse").append(')')
    }
}
