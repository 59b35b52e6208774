/*
 * Converts CountCartRequest to and from a JSON object with the keys "user_id", "lat" and "lng". A
 * String adapter handles the identifier, and one shared Double adapter handles both coordinates.
 * fromJson fills three nullable locals in a single pass, branching on each key's index in the
 * options table and skipping unknown keys. Once the object is closed, it requires all three.
 * toJson writes the keys in the fixed order user_id, lat, lng.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CountCartRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountCartRequest>() {
  /**
   * Indices 0, 1 and 2 select the userId, lat and lng branches in fromJson, so this order must
   * match those branches. Unlike the physical location type, lat comes before lng here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "lat", "lng")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "lat")

  public override fun toString(): String = "GeneratedJsonAdapter(${"CountCartRequest"})"

  public override fun fromJson(reader: JsonReader): CountCartRequest {
    var userId: String? = null
    var lat: Double? = null
    var lng: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)
        1 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        2 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountCartRequest(
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CountCartRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }
}
