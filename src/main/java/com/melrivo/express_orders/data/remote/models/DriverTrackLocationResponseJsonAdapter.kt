/*
 * Converts DriverTrackLocationResponse to and from JSON objects using Moshi. fromJson walks the
 * object's keys and matches each one by its index in options. Matched values are read through the
 * shared float adapter, and any other key is skipped. After the loop it requires both coordinates.
 * toJson writes the keys in the fixed order lat, then lng.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DriverTrackLocationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DriverTrackLocationResponse>() {
    /**
     * selectName returns index 0 for lat and 1 for lng, and -1 for any key not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "lat")

    override fun fromJson(reader: JsonReader): DriverTrackLocationResponse {
        reader.beginObject()
        var lat: Float? = null
        var lng: Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lat = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                }
                1 -> {
                    lng = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
                }
                -1 -> {
                    // Both the name and the value of an unknown key are skipped, so extra fields
                    // in the response do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key present with a JSON null has already failed as unexpectedNull. A key that never
        // appears fails here, so {"lat": 1.5} throws for lng.
        if (lat == null) throw Util.missingProperty("lat", "lat", reader)
        if (lng == null) throw Util.missingProperty("lng", "lng", reader)
        return DriverTrackLocationResponse(lat, lng)
    }

    override fun toJson(writer: JsonWriter, value: DriverTrackLocationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        floatAdapter.toJson(writer, value.lat)
        writer.name("lng")
        floatAdapter.toJson(writer, value.lng)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("DriverTrackLocationResponse").append(')')
    }
}
