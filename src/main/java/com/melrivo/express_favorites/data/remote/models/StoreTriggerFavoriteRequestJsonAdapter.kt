/*
 * Converts StoreTriggerFavoriteRequest to and from a JSON object with keys user_id and rest_id,
 * using one non-null string adapter for both fields. Reading fills local variables in any key
 * order and skips unknown keys. Writing always emits user_id before rest_id.
 */
package com.melrivo.express_favorites.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StoreTriggerFavoriteRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreTriggerFavoriteRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "rest_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "user_id")

  public override fun fromJson(reader: JsonReader): StoreTriggerFavoriteRequest {
    var user_id: String? = null
    var rest_id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both fields are required: a JSON null throws at once, and an absent key throws when the
        // object is built. user_id is checked before rest_id, so if both are missing the error
        // names user_id.
        0 -> user_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id",
            "user_id", reader)
        1 -> rest_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rest_id",
            "rest_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreTriggerFavoriteRequest(
        user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
        rest_id = rest_id ?: throw Util.missingProperty("rest_id", "rest_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StoreTriggerFavoriteRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.user_id)
    writer.name("rest_id")
    stringAdapter.toJson(writer, value_.rest_id)
    writer.endObject()
  }

  /**
   * 49 is the exact length of the result: 21 prefix characters, 27 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("StoreTriggerFavoriteRequest").append(')') }
}
