/*
 * Converts DriverTrackResponse to and from JSON using Moshi. The nested location object is handed
 * to the adapter Moshi supplies for DriverTrackLocationResponse. fromJson matches keys by their
 * index in options and skips unknown keys. After the loop it requires only status. toJson writes
 * both keys every time, status first.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DriverTrackResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DriverTrackResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "location")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "status")
    private val driverTrackLocationResponseAdapter: JsonAdapter<DriverTrackLocationResponse> =
        moshi.adapter(DriverTrackLocationResponse::class.java, emptySet(), "location")

    override fun fromJson(reader: JsonReader): DriverTrackResponse {
        reader.beginObject()
        var status: Boolean? = null
        var location: DriverTrackLocationResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                1 -> {
                    // There is no null check here, so a JSON null and a missing location key both
                    // leave location null, unlike status.
                    location = driverTrackLocationResponseAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only status is required. For example, {"status": false} parses to status false with
        // location null.
        if (status == null) throw Util.missingProperty("status", "status", reader)
        return DriverTrackResponse(status, location)
    }

    override fun toJson(writer: JsonWriter, value: DriverTrackResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.name("location")
        // The nested adapter receives null when location is null, so the output for a missing
        // position depends on how that adapter handles null.
        driverTrackLocationResponseAdapter.toJson(writer, value.location)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DriverTrackResponse").append(')')
    }
}
