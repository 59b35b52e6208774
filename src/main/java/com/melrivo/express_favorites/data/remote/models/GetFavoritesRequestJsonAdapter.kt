/*
 * Moshi streaming adapter for GetFavoritesRequest in which every field is required. One String
 * adapter handles the user id, time zone and offset, and one Float adapter handles both
 * coordinates. fromJson collects values into nullable locals and checks them only after the
 * closing brace, and toJson writes the five keys in a fixed order.
 */
package com.melrivo.express_favorites.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetFavoritesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetFavoritesRequest>() {
  /**
   * Positions 0 to 4 decide which when branch in fromJson handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "latitude",
      "longitude", "client_timezone", "client_offset")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  /**
   * Float::class.java is the primitive float type, whose Moshi adapter throws on JSON null instead
   * of returning it.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "latitude")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetFavoritesRequest").append(')') }

  override fun fromJson(reader: JsonReader): GetFavoritesRequest {
    reader.beginObject()
    var userId: String? = null
    var latitude: Float? = null
    var longitude: Float? = null
    var clientTimezone: String? = null
    var clientOffset: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("userId", "user_id", reader)
        // The reader yields a double that is narrowed to Float, so 12.345678901 is stored as about
        // 12.345679.
        1 -> latitude = floatAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("latitude", "latitude", reader)
        2 -> longitude = floatAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("longitude", "longitude", reader)
        3 -> clientTimezone = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("clientTimezone", "client_timezone", reader)
        // client_offset is a String here, while the response model holds client_offset as a
        // nullable Int.
        4 -> clientOffset = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("clientOffset", "client_offset", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value keeps the reader on the next name, including after nested
          // objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the five keys is missing from the object, missingProperty is thrown here, naming
    // both the property and its JSON key.
    return GetFavoritesRequest(
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        clientTimezone = clientTimezone ?: throw Util.missingProperty("clientTimezone",
            "client_timezone", reader),
        clientOffset = clientOffset ?: throw Util.missingProperty("clientOffset", "client_offset",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetFavoritesRequest?) {
    // Writing a nullable request requires wrapping this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("latitude")
    floatAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    floatAdapter.toJson(writer, value.longitude)
    writer.name("client_timezone")
    stringAdapter.toJson(writer, value.clientTimezone)
    writer.name("client_offset")
    stringAdapter.toJson(writer, value.clientOffset)
    writer.endObject()
  }
}
