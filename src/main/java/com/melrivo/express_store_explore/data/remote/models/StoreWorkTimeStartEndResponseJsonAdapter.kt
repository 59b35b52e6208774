/*
 * Decodes and encodes one start and end time pair. Both keys are optional, so a missing key, a
 * JSON null or an empty object each yield a null time, and unknown keys are skipped.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StoreWorkTimeStartEndResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreWorkTimeStartEndResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("start_time", "end_time")

    /**
     * One String adapter serves both start_time and end_time, and it reads and writes null as
     * null.
     */
    private val startTimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "startTime")

    override fun fromJson(reader: JsonReader): StoreWorkTimeStartEndResponse {
        var startTime: String? = null
        var endTime: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> startTime = startTimeAdapter.fromJson(reader)
                1 -> endTime = startTimeAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoreWorkTimeStartEndResponse(startTime, endTime)
    }

    /**
     * Always writes both keys and passes null times to the String adapter. A null pair throws
     * unless this adapter is wrapped in nullSafe().
     */
    override fun toJson(writer: JsonWriter, response: StoreWorkTimeStartEndResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_time")
        startTimeAdapter.toJson(writer, response.startTime)
        writer.name("end_time")
        startTimeAdapter.toJson(writer, response.endTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoreWorkTimeStartEndResponse)"
}
