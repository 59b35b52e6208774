/*
 * Converts TrackOrderStoreResponse to and from JSON. fromJson reads the object's keys once,
 * matches each against a fixed option list, and builds the response at the end. toJson writes the
 * three keys in a fixed order. Both directions use the string and double adapters taken from the
 * Moshi instance when the adapter is built.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TrackOrderStoreResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrackOrderStoreResponse>() {
    /**
     * The key order here sets selectName's indexes: 0 is currency_symbol, 1 is lat and 2 is lng,
     * and any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency_symbol", "lat", "lng")

    /**
     * This adapter is nullable, so an absent or null currency_symbol stays null instead of
     * failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "currencySymbol")

    /**
     * lat and lng share this adapter because both decode to Double.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "latitude")

    /**
     * The locals start null so a missing key can be detected afterwards. For example,
     * {"lat":1.5,"lng":2.0,"x":3} gives symbol null, lat 1.5 and lng 2.0, and x is skipped.
     */
    override fun fromJson(reader: JsonReader): TrackOrderStoreResponse {
        var currencySymbol: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currencySymbol = nullableStringAdapter.fromJson(reader)
                // A JSON null for lat fails here at once and never reaches the missing-property
                // check.
                1 -> latitude = doubleAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("latitude", "lat", reader)
                2 -> longitude = doubleAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("longitude", "lng", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These throws are reached only when lat or lng is absent entirely. currency_symbol has no
        // such check.
        return TrackOrderStoreResponse(
            currencySymbol = currencySymbol,
            latitude = latitude ?: throw Util.missingProperty("latitude", "lat", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "lng", reader)
        )
    }

    /**
     * The output key order is always currency_symbol, lat, lng, whatever order the input used.
     */
    override fun toJson(writer: JsonWriter, value_: TrackOrderStoreResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency_symbol")
        nullableStringAdapter.toJson(writer, value_.currencySymbol)
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }

    /**
     * The buffer is presized to 45, the exact length of the appended label.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TrackOrderStoreResponse").append(')')
    }
}
