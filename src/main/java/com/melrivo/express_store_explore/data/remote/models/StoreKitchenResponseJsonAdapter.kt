/*
 * Reads and writes StoreKitchenResponse as a two-key JSON object, using one String adapter for
 * both keys. Unknown keys are skipped, an explicit null throws during the loop, and a missing key
 * throws only once the object has been closed.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StoreKitchenResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreKitchenResponse>() {
  /**
   * Position here gives the result of selectName: _id is 0, name is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): StoreKitchenResponse {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> name = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"_id":"k","extra":3} skips extra, then throws missingProperty for name.
    return StoreKitchenResponse(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreKitchenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * The capacity 42 matches the label's length: 21 characters of prefix, 20 of model name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StoreKitchenResponse").append(')') }
}
