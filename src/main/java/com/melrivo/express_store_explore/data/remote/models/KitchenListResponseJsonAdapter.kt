/*
 * Reads and writes KitchenListResponse JSON by hand with Moshi's streaming API. A shared string
 * adapter handles status, and a list adapter handles the kitchens. Each element of the list is
 * delegated to whatever adapter Moshi resolves for KitchenResponse. Status must be present and
 * non-null, but the list may be null or missing.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KitchenListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KitchenListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "fileterList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * The parameterized List<KitchenResponse> type lets Moshi pick an element adapter for
   * KitchenResponse. The nullable type parameter lets this adapter return null.
   */
  private val kitchensAdapter: JsonAdapter<List<KitchenResponse>?> =
      moshi.adapter<List<KitchenResponse>?>(Types.newParameterizedType(List::class.java,
      KitchenResponse::class.java), emptySet(), "fileterList")

  public override fun fromJson(reader: JsonReader): KitchenListResponse {
    var status: String? = null
    var kitchens: List<KitchenResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> status = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)

        // There is no null check here, so both an explicit null and an absent key leave kitchens
        // null.
        1 -> kitchens = this.kitchensAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KitchenListResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        fileterList = kitchens
    )
  }

  /**
   * The list is written even when it is null, so the output still carries the fileterList key.
   */
  public override fun toJson(writer: JsonWriter, response: KitchenListResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    this.stringAdapter.toJson(writer, response.status)
    writer.name("fileterList")
    this.kitchensAdapter.toJson(writer, response.fileterList)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("KitchenListResponse").append(')')
  }
}
