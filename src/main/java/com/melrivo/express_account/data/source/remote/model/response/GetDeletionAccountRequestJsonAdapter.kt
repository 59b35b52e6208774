/*
 * Converts a GetDeletionAccountRequest to and from a JSON object whose single key "user_id" holds
 * the userId string. fromJson reads the object key by key into a local and skips unknown keys. It
 * fails when user_id is null or absent. toJson writes the same key back.
 */
package com.melrivo.express_account.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetDeletionAccountRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetDeletionAccountRequest>() {
  /**
   * selectName returns 0 for "user_id" and -1 for any other key, and the when in fromJson branches
   * on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  override fun fromJson(reader: JsonReader): GetDeletionAccountRequest {
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("userId", "user_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetDeletionAccountRequest(
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetDeletionAccountRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }

  /**
   * The capacity of 47 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 25 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetDeletionAccountRequest").append(')') }
}
