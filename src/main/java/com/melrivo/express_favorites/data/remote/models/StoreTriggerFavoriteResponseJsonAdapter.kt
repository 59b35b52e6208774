/*
 * Converts StoreTriggerFavoriteResponse to and from a JSON object with Moshi. Reading collects
 * status, response and message into local variables in whatever order the keys arrive and skips
 * other keys, then requires status. Writing emits all three keys in a fixed order. One nullable
 * string adapter serves both response and message.
 */
package com.melrivo.express_favorites.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StoreTriggerFavoriteResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreTriggerFavoriteResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "response", "message")

  private val statusAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "response")

  public override fun fromJson(reader: JsonReader): StoreTriggerFavoriteResponse {
    var status: Int? = null
    var response: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for status is rejected here; a missing status key is rejected after the loop
        // instead.
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        // response and message accept a JSON null or an absent key, and both cases yield null; a
        // repeated key keeps its last value.
        1 -> response = stringAdapter.fromJson(reader)
        2 -> message = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreTriggerFavoriteResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        response = response,
        message = message
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StoreTriggerFavoriteResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("response")
    stringAdapter.toJson(writer, value_.response)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * 50 is the exact length of the result: 21 prefix characters, 28 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("StoreTriggerFavoriteResponse").append(')') }
}
