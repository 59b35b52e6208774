/*
 * Reads and writes CategoriesListRequest for Moshi. fromJson walks the JSON object once, matching
 * each key against the options table and storing values in local nullable variables. It then
 * builds the data class, failing if any of the five fields was absent or null. toJson writes the
 * five fields in fixed order through one shared String adapter.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CategoriesListRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoriesListRequest>() {
  /**
   * Key order here fixes the indices that selectName returns, from user_id at 0 to client_offset
   * at 4, so the when branches in fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "latitude",
      "longitude", "client_timezone", "client_offset")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "user_id")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CategoriesListRequest").append(')') }

  override fun fromJson(reader: JsonReader): CategoriesListRequest {
    var user_id: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var client_timezone: String? = null
    var client_offset: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any field throws unexpectedNull at once; a key repeated in the
        // object simply overwrites the earlier value.
        0 -> user_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id",
            "user_id", reader)
        1 -> latitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        2 -> longitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        3 -> client_timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("client_timezone",
            "client_timezone", reader)
        4 -> client_offset = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("client_offset",
            "client_offset", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, so construction throws missingProperty naming it;
    // e.g. a body with only user_id fails on latitude, the first missing argument evaluated.
    return CategoriesListRequest(
        user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        client_timezone = client_timezone ?: throw Util.missingProperty("client_timezone",
            "client_timezone", reader),
        client_offset = client_offset ?: throw Util.missingProperty("client_offset", "client_offset",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CategoriesListRequest?) {
    // Null values are rejected; callers that need null output must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.user_id)
    writer.name("latitude")
    stringAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    stringAdapter.toJson(writer, value.longitude)
    writer.name("client_timezone")
    stringAdapter.toJson(writer, value.client_timezone)
    writer.name("client_offset")
    stringAdapter.toJson(writer, value.client_offset)
    writer.endObject()
  }
}
