/*
 * Converts StoreResponseTimeSetting to and from a JSON object keyed end_time and start_time.
 * fromJson walks the object once and matches each key against a fixed option table. It keeps
 * matched strings in locals and builds the model only after the closing brace, so an explicit null
 * fails at once while a missing key fails at the end. toJson writes both keys in a fixed order.
 * One string adapter, taken from the Moshi instance at construction, serves both fields.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class StoreResponseTimeSettingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreResponseTimeSetting>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is end_time, 1 is start_time.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("end_time", "start_time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "endTime")

    override fun fromJson(reader: JsonReader): StoreResponseTimeSetting {
        var endTime: String? = null
        var startTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins; a key not
            // in the table yields -1 and is skipped with its value.
            when (reader.selectName(options)) {
                0 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                    "end_time", reader)
                1 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                    "start_time", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported here with the reader's path; for example {"end_time":"22:00"}
        // fails on startTime.
        return StoreResponseTimeSetting(
            endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
            startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreResponseTimeSetting?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("end_time")
        stringAdapter.toJson(writer, value.endTime)
        writer.name("start_time")
        stringAdapter.toJson(writer, value.startTime)
        writer.endObject()
    }

    /**
     * Capacity 46 is the exact label length: 21 characters of prefix, 24 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("StoreResponseTimeSetting").append(')')
    }
}
