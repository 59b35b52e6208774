/*
 * Converts CompareLocationPhysicalLocation to and from a JSON object keyed "lng" and "lat", with
 * one shared Double adapter reading and writing both coordinates. fromJson loops over the entries
 * and picks the target by its index in the options table, skipping unknown keys. It builds the
 * object only after the closing brace, so a missing coordinate fails there, while an explicit null
 * fails as soon as it is read.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CompareLocationPhysicalLocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompareLocationPhysicalLocation>() {
  /**
   * The position of each name decides the branch in fromJson: index 0 is lng and fills longitude,
   * and index 1 fills latitude. Reordering this list without changing the when branches would swap
   * the coordinates.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lng", "lat")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "longitude")

  public override fun toString(): String = "GeneratedJsonAdapter(${"CompareLocationPhysicalLocation"})"

  public override fun fromJson(reader: JsonReader): CompareLocationPhysicalLocation {
    var longitude: Double? = null
    var latitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "lng",
            reader)
        1 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "lat",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CompareLocationPhysicalLocation(
        longitude = longitude ?: throw Util.missingProperty("longitude", "lng", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "lat", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CompareLocationPhysicalLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.endObject()
  }
}
