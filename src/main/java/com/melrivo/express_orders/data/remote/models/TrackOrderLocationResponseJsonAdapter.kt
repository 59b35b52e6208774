/*
 * Converts between TrackOrderLocationResponse and a JSON object with "lat" and "lng" keys.
 * fromJson matches each key against the options table and keeps each value in a nullable local. It
 * builds the response only after the object closes, so a missing key is caught once every key has
 * been read. toJson writes both keys back in a fixed order.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TrackOrderLocationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrackOrderLocationResponse>() {
  /**
   * Order matters: selectName returns 0 for "lat" and 1 for "lng", and the when branches in
   * fromJson rely on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TrackOrderLocationResponse").append(')') }

  public override fun fromJson(reader: JsonReader): TrackOrderLocationResponse {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the last value wins; for example {"lat":1.0,"lat":2.0} gives latitude
      // 2.0.
      when (reader.selectName(options)) {
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("latitude", "lat", reader)
        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("longitude", "lng", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws here; for example {"lat":1.5}
    // fails on longitude.
    return TrackOrderLocationResponse(
        latitude = latitude ?: throw Util.missingProperty("latitude", "lat", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "lng", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TrackOrderLocationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
