/*
 * Reads and writes StoreListResponse as a JSON object holding a "status" string and a "rest_list"
 * array of StoreResponse. The String and list adapters are looked up once from the Moshi passed in
 * and reused on each call. fromJson gathers keys in any order into locals and builds the response
 * only after the object closes, while toJson writes both keys in a fixed order.
 */
package com.melrivo.express_store_explore.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class StoreListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreListResponse>() {
  /**
   * The position of each name here is the value selectName returns, so "status" maps to 0 and
   * "rest_list" to 1 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "rest_list")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  private val storeResponseListAdapter: JsonAdapter<List<StoreResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreResponse::class.java), emptySet(),
      "storelist")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StoreListResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): StoreListResponse {
    var status: String? = null
    var storelist: List<StoreResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        // A null or absent rest_list leaves storelist null.
        1 -> storelist = storeResponseListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown key's whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // status must have been seen with a non-null value: an explicit null fails while reading, and
    // a missing key fails here.
    return StoreListResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        storelist = storelist
        )
  }

  override fun toJson(writer: JsonWriter, value_: StoreListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("rest_list")
    storeResponseListAdapter.toJson(writer, value_.storelist)
    writer.endObject()
  }
}
