/*
 * Converts StoreListResponse to and from JSON, where status is a required string and rest_list is
 * an optional array of StoreResponse. fromJson accepts keys in any order, skips unknown ones, and
 * builds the result only after endObject. toJson writes status first, then rest_list. Each list
 * element is handled by whatever adapter the given Moshi instance supplies for StoreResponse.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class StoreListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "rest_list")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * List<StoreResponse> is built as a parameterized Type because a plain class literal cannot
   * carry the element type.
   */
  private val storeListAdapter: JsonAdapter<List<StoreResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StoreResponse::class.java), emptySet(), "storelist")

  override fun fromJson(reader: JsonReader): StoreListResponse {
    var status: String? = null
    var storelist: List<StoreResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = stringAdapter.fromJson(reader)
          // An explicit "status": null is rejected as soon as it is read.
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        1 -> storelist = storeListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Catches the case where status never appeared at all, such as {"rest_list":[]}.
    if (status == null) {
      throw Util.missingProperty("status", "status", reader)
    }
    // storelist stays null when rest_list is absent or null, while an empty array gives an empty
    // list.
    return StoreListResponse(status, storelist)
  }

  override fun toJson(writer: JsonWriter, value_: StoreListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("rest_list")
    storeListAdapter.toJson(writer, value_.storelist)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StoreListResponse").append(')')
     }
}
