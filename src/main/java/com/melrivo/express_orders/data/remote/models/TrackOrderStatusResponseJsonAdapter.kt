/*
 * Reads and writes the order status payload: an Int code, a status value string and an optional
 * time range. fromJson gathers the three keys in any order through delegates obtained from Moshi
 * at construction and skips any others. It then requires code and value, while time stays null
 * when absent or null. toJson emits the three keys in a fixed order.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TrackOrderStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrackOrderStatusResponse>() {
    /**
     * Indices 0 code, 1 value and 2 time must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "value", "time")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "value")

    /**
     * Typed as nullable so a missing or null time yields null; a present time object is parsed by
     * whatever adapter Moshi supplies for TrackOrderTimeRangeResponse.
     */
    private val timeRangeAdapter: JsonAdapter<TrackOrderTimeRangeResponse?> =
            moshi.adapter(TrackOrderTimeRangeResponse::class.java, emptySet(), "time")

    public override fun fromJson(reader: JsonReader): TrackOrderStatusResponse {
        var code: Int? = null
        var value: String? = null
        var time: TrackOrderTimeRangeResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for code or value throws at once rather than waiting for the
                // missing-key check.
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                2 -> time = timeRangeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"value":"x","code":2} gives code 2, value x and time null, while dropping code fails
        // with missingProperty.
        return TrackOrderStatusResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                time = time
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TrackOrderStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("time")
        timeRangeAdapter.toJson(writer, value_.time)
        writer.endObject()
    }

    /**
     * 46 is the exact length of the label, used as the builder's capacity.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("TrackOrderStatusResponse").append(')')
    }
}
