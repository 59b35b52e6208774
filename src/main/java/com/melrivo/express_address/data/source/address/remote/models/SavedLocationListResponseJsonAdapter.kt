/*
 * Moshi adapter for SavedLocationListResponse. fromJson reads the object key by key, keeps status
 * and the address list, skips every other key, and then builds the response. toJson writes both
 * keys back.
 */
package com.melrivo.express_address.data.source.address.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@OptIn(ExperimentalStdlibApi::class)
internal class SavedLocationListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SavedLocationListResponse>() {

  /**
   * selectName returns 0 for "status", 1 for "address" and -1 for any other key, and the when
   * branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "status")

  /**
   * Built for List<SavedLocationResponse>, so each element is read by that element type's adapter.
   */
  private val listAdapter: JsonAdapter<List<SavedLocationResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SavedLocationResponse::class.java),
      emptySet(), "list")

  /**
   * The capacity of 47 is the exact length of the result: 21 + 25 + 1 characters.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("SavedLocationListResponse").append(')') }

  override fun fromJson(reader: JsonReader): SavedLocationListResponse {
    var status: String? = null
    var list: List<SavedLocationResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            // This fires when the key is present with a JSON null, while missingProperty below
            // covers a key that is absent.
            throw unexpectedNull("status", "status", reader)
          }
        }
        1 -> {
          list = listAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"address":[]} has no status and throws here, while {"status":"ok"} yields a
    // response with a null list.
    return SavedLocationListResponse(
        status = status ?: throw missingProperty("status", "status", reader),
        list = list
        )
  }

  override fun toJson(writer: JsonWriter, `value`: SavedLocationListResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("address")
    listAdapter.toJson(writer, value.list)
    writer.endObject()
  }
}
