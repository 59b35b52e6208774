/*
 * Converts one status-history entry between JSON and TrackOrderStatusHistory. fromJson collects
 * status and timestamp in any order and skips other keys. Both fields must be present and
 * non-null, or the read fails. toJson writes the two keys back.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TrackOrderStatusHistoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrackOrderStatusHistory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "timestamp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "status")

    /**
     * Uses the primitive long type, so timestamp must be a number; a JSON null is reported by
     * unexpectedNull in fromJson.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "timestamp")

    /**
     * {"timestamp":5,"status":"x","note":1} gives status x and timestamp 5 with note skipped;
     * {"status":"x"} fails with missingProperty for timestamp.
     */
    public override fun fromJson(reader: JsonReader): TrackOrderStatusHistory {
        var status: String? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                1 -> timestamp = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so an enclosing reader, such as one walking a list of
        // entries, stays in step.
        reader.endObject()
        return TrackOrderStatusHistory(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TrackOrderStatusHistory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    /**
     * 45 equals the length of the label it builds.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TrackOrderStatusHistory").append(')')
    }
}
