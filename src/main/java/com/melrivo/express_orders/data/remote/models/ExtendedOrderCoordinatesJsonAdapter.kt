/*
 * Converts between ExtendedOrderCoordinates and a JSON object with the keys "lng" and "lat", using
 * one float adapter for both. fromJson keeps both values nullable while it reads so it can tell an
 * absent key from a present one. It then fails if either key is missing, and fails if either is
 * given as null. Unknown keys are skipped. toJson always writes both keys, lng first and then lat.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtendedOrderCoordinatesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExtendedOrderCoordinates>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lng", "lat")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "lng")

  override fun fromJson(reader: JsonReader): ExtendedOrderCoordinates {
    var lng: Float? = null
    var lat: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for lng throws here, reporting both the property name and the JSON
          // name.
          lng = floatAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lng", "lng", reader)
        }
        1 -> {
          lat = floatAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lat", "lat", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point without a lng or lat value means the key never appeared, so the parse
    // throws. For example, {"lng": 1.5} alone fails on lat.
    return ExtendedOrderCoordinates(
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExtendedOrderCoordinates?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lng")
    floatAdapter.toJson(writer, value_.lng)
    writer.name("lat")
    floatAdapter.toJson(writer, value_.lat)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ExtendedOrderCoordinates)"
}
