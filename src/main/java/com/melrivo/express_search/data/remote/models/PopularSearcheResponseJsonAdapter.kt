/*
 * Converts PopularSearcheResponse to and from JSON through Moshi, pairing "_id" with id and
 * "query" with keyword. fromJson walks one object, keeps the last value for each known key and
 * skips unknown keys. It builds the result only after endObject, so both keys must be present and
 * non-null. toJson writes the two keys in that order and throws on a null value.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PopularSearcheResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PopularSearcheResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "query")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  public override fun fromJson(reader: JsonReader): PopularSearcheResponse {
    var id: String? = null
    var keyword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "_id", 1 for "query" and -1 for any other key; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        }
        1 -> {
          keyword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyword", "query",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PopularSearcheResponse(
      id = id ?: throw Util.missingProperty("id", "_id", reader),
      keyword = keyword ?: throw Util.missingProperty("keyword", "query", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, response: PopularSearcheResponse?) {
    // Null values are rejected, so callers that need a JSON null must wrap this adapter with
    // nullSafe().
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, response.id)
    writer.name("query")
    stringAdapter.toJson(writer, response.keyword)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(${"PopularSearcheResponse"})"
}
