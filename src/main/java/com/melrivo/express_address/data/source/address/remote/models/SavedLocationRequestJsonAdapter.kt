/*
 * Moshi adapter that maps SavedLocationRequest to and from a JSON object with a single "user_id"
 * string, skipping other keys on read.
 */
package com.melrivo.express_address.data.source.address.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@OptIn(ExperimentalStdlibApi::class)
internal class SavedLocationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SavedLocationRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("user_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  /**
   * The capacity of 42 matches the result length: 21 + 20 + 1.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("SavedLocationRequest").append(')') }

  override fun fromJson(reader: JsonReader): SavedLocationRequest {
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "user_id" and -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          userId = stringAdapter.fromJson(reader)
          if (userId == null) {
            // A key that is present but null, as in {"user_id":null}, fails here.
            throw unexpectedNull("userId", "user_id", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the loop stays aligned
          // on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key, as in {}, fails here with missingProperty, and if the key repeats, the last
    // value wins.
    return SavedLocationRequest(
        userId = userId ?: throw missingProperty("userId", "user_id", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: SavedLocationRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }
}
