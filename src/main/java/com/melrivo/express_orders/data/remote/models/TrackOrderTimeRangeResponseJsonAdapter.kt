/*
 * Converts TrackOrderTimeRangeResponse to and from JSON. fromJson scans the keys once and builds
 * the response from whichever bounds it saw, and toJson writes from and then to. One nullable Int
 * adapter serves both fields, so no input key is required.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TrackOrderTimeRangeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrackOrderTimeRangeResponse>() {
    /**
     * Index 0 maps to from and 1 maps to to. Unknown keys give -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("from", "to")

    /**
     * javaObjectType requests boxed Integer, so a JSON null decodes to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "from")

    /**
     * No key is required: {} gives from=null and to=null, and {"from":10} gives from 10 and to
     * null.
     */
    override fun fromJson(reader: JsonReader): TrackOrderTimeRangeResponse {
        var from: Int? = null
        var to: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> from = nullableIntAdapter.fromJson(reader)
                1 -> to = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrackOrderTimeRangeResponse(
            from = from,
            to = to
        )
    }

    /**
     * The output key order is always from and then to, regardless of the input order.
     */
    override fun toJson(writer: JsonWriter, value_: TrackOrderTimeRangeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        nullableIntAdapter.toJson(writer, value_.from)
        writer.name("to")
        nullableIntAdapter.toJson(writer, value_.to)
        writer.endObject()
    }

    /**
     * The buffer is presized to 49, the exact length of the appended label.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("TrackOrderTimeRangeResponse").append(')')
    }
}
