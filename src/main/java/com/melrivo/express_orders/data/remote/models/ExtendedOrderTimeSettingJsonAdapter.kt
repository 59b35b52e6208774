/*
 * Converts ExtendedOrderTimeSetting to and from a JSON object with the keys start_time and
 * end_time, both handled by one String adapter. fromJson collects each key into a local and builds
 * the value after endObject. toJson writes the two keys in a fixed order.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtendedOrderTimeSettingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtendedOrderTimeSetting>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start_time", "end_time")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "startTime")

    override fun fromJson(reader: JsonReader): ExtendedOrderTimeSetting {
        var startTime: String? = null
        var endTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated start_time key overwrites the earlier one, and a missing key leaves
                // the field null.
                0 -> startTime = stringAdapter.fromJson(reader)
                1 -> endTime = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExtendedOrderTimeSetting(
                startTime = startTime,
                endTime = endTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExtendedOrderTimeSetting?) {
        // Passing null throws. Callers that may hold a null setting must go through nullSafe() on
        // this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        stringAdapter.toJson(writer, value_.endTime)
        writer.endObject()
    }

    /**
     * The capacity is the exact output length: 46 = 21 for the prefix + 24 for the class name + 1
     * for the bracket.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ExtendedOrderTimeSetting").append(')')
    }
}
