/*
 * Parses and writes GetDeletionAccountResponse as a JSON object with the string keys "deleted" and
 * "error". fromJson collects each key into a nullable local and builds the response only after the
 * object closes, so both keys must be present and non-null. toJson emits the keys in the same
 * order.
 */
package com.melrivo.express_account.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetDeletionAccountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetDeletionAccountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deleted", "error")

  /**
   * One String adapter serves both fields, and a JSON null for either of them throws through
   * unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "deleted")

  override fun fromJson(reader: JsonReader): GetDeletionAccountResponse {
    var deleted: String? = null
    var error: String? = null
    reader.beginObject()
    // Keys may come in any order, and if a key repeats, the later value overwrites the earlier
    // one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deleted = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("deleted", "deleted", reader)
        1 -> error = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("error", "error", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetDeletionAccountResponse(
        deleted = deleted ?: throw Util.missingProperty("deleted", "deleted", reader),
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetDeletionAccountResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deleted")
    stringAdapter.toJson(writer, value.deleted)
    writer.name("error")
    stringAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  /**
   * 48 is the exact length of the result: 21 for the prefix, 26 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetDeletionAccountResponse").append(')') }
}
