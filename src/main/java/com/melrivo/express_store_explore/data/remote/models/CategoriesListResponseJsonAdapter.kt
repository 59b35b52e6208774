/*
 * Reads and writes CategoriesListResponse for Moshi. fromJson reads status and response by their
 * index in the options table and skips unknown keys; toJson writes both back. status is mandatory
 * and non-null, while response may be absent or null and is handled by the CategoriesResponse
 * adapter that Moshi supplies.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CategoriesListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoriesListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "response")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val responseAdapter: JsonAdapter<CategoriesResponse?> =
      moshi.adapter(CategoriesResponse::class.java, emptySet(), "response")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CategoriesListResponse").append(')') }

  override fun fromJson(reader: JsonReader): CategoriesListResponse {
    var status: String? = null
    var response: CategoriesResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        // No null check here: an explicit null and a missing key both leave response null, unlike
        // status.
        1 -> response = responseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction throws missingProperty only for status; e.g. {"response": {...}} alone fails,
    // while {"status": "x"} yields response = null.
    return CategoriesListResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        response = response
    )
  }

  override fun toJson(writer: JsonWriter, value: CategoriesListResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("response")
    responseAdapter.toJson(writer, value.response)
    writer.endObject()
  }
}
