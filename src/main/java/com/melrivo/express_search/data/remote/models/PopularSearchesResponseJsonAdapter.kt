/*
 * Converts PopularSearchesResponse to and from JSON, mapping "status" to a required boolean and
 * "list" to an optional list of PopularSearcheResponse. fromJson loops over one object and skips
 * unknown keys. Once the object closes it checks only status, so a missing or null list simply
 * leaves list null. Each list element is read and written by the adapter Moshi finds for
 * PopularSearcheResponse, so the "_id" and "query" rules apply to every item.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PopularSearchesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PopularSearchesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "list")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

  private val listOfPopularSearcheResponseAdapter: JsonAdapter<List<PopularSearcheResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PopularSearcheResponse::class.java), emptySet(), "list")

  public override fun fromJson(reader: JsonReader): PopularSearchesResponse {
    var status: Boolean? = null
    var list: List<PopularSearcheResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        // There is no null check here: {"status":true,"list":null} yields status true and list
        // null, while omitting "status" throws below.
        1 -> {
          list = listOfPopularSearcheResponseAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PopularSearchesResponse(
      status = status ?: throw Util.missingProperty("status", "status", reader),
      list = list
    )
  }

  public override fun toJson(writer: JsonWriter, response: PopularSearchesResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, response.status)
    writer.name("list")
    listOfPopularSearcheResponseAdapter.toJson(writer, response.list)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(${"PopularSearchesResponse"})"
}
