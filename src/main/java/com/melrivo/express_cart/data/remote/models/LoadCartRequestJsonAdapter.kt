/*
 * Maps LoadCartRequest to and from a JSON object whose three keys must all be present and
 * non-null. While scanning, fromJson collects values into nullable locals and checks them only
 * after endObject. A missing key is therefore reported once the whole object has been consumed,
 * whereas an explicit null fails the moment it is read. toJson writes user_id, lat and lng in that
 * order.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoadCartRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoadCartRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "lat", "lng")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "lat")

  override fun fromJson(reader: JsonReader): LoadCartRequest {
    var userId: String? = null
    var lat: Double? = null
    var lng: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null, as in "user_id": null, throws here, and the error names both
            // the Kotlin property and the JSON key.
            userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
                reader)
        }
        1 -> {
            lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        }
        2 -> {
            lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that is still null at this point was never sent. For example, a body with only
    // user_id and lat fails on lng.
    return LoadCartRequest(
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoadCartRequest?) {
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

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LoadCartRequest").append(')') }
}
