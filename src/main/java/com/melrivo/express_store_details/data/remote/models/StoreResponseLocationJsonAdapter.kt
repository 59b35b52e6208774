/*
 * Reads and writes StoreResponseLocation as a JSON object of two numbers. Both fields are
 * required: fromJson rejects a null value as soon as it is read and a missing key once the object
 * ends, while unknown keys are skipped.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StoreResponseLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreResponseLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lng", "lat")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "lng")

  public override fun fromJson(reader: JsonReader): StoreResponseLocation {
    var lng: Float? = null
    var lat: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lng = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        1 -> lat = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // lng is checked before lat, so an object missing both reports lng; for {"lat":1.5} the error
    // names lng.
    return StoreResponseLocation(
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StoreResponseLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lng")
    // Writes lng before lat, in options order, whatever order the input had.
    floatAdapter.toJson(writer, value_.lng)
    writer.name("lat")
    floatAdapter.toJson(writer, value_.lat)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StoreResponseLocation").append(')')
  }
}
