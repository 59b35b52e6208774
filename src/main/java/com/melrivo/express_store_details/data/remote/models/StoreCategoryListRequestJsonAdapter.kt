/*
 * Maps StoreCategoryListRequest to and from a JSON object with keys rest_id, client_timezone and
 * client_offset. A single string adapter serves all three fields. fromJson collects them in any
 * key order and fails if any is null or missing, and toJson writes them back in a fixed order.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StoreCategoryListRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreCategoryListRequest>() {
  /**
   * Indices 0 to 2 returned by selectName follow this key order, so reordering the keys here
   * requires reordering the cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rest_id", "client_timezone",
      "client_offset")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "storeId")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("StoreCategoryListRequest").append(')') }

  override fun fromJson(reader: JsonReader): StoreCategoryListRequest {
    reader.beginObject()
    var storeId: String? = null
    var clientTimezone: String? = null
    var clientOffset: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws unexpectedNull at once, naming both the property and the JSON key.
          storeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
              "rest_id", reader)
        }
        1 -> {
          clientTimezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientTimezone",
              "client_timezone", reader)
        }
        2 -> {
          clientOffset = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientOffset",
              "client_offset", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the key and its value are consumed so the loop resumes at the next key; unknown
          // keys never fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys surface here as missingProperty; a key given twice keeps its last value.
    return StoreCategoryListRequest(
        storeId = storeId ?: throw Util.missingProperty("storeId", "rest_id", reader),
        clientTimezone = clientTimezone ?: throw Util.missingProperty("clientTimezone",
            "client_timezone", reader),
        clientOffset = clientOffset ?: throw Util.missingProperty("clientOffset", "client_offset",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreCategoryListRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rest_id")
    stringAdapter.toJson(writer, value_.storeId)
    writer.name("client_timezone")
    stringAdapter.toJson(writer, value_.clientTimezone)
    writer.name("client_offset")
    stringAdapter.toJson(writer, value_.clientOffset)
    writer.endObject()
  }
}
