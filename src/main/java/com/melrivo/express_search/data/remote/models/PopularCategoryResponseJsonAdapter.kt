/*
 * Converts PopularCategoryResponse to and from JSON through Moshi, pairing the JSON key "_id" with
 * id and "name" with keyword. fromJson reads one object key by key, keeps the last value seen for
 * each known key and skips the rest, then builds the result once the object is closed. toJson
 * writes both keys in a fixed order.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PopularCategoryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PopularCategoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "name")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  public override fun fromJson(reader: JsonReader): PopularCategoryResponse {
    var id: String? = null
    var keyword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here at once, while an absent key only fails after the loop.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        }
        1 -> {
          keyword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyword", "name",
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
    // Example: {"_id":"a1","name":"Shoes","x":5} gives id "a1" and keyword "Shoes"; dropping
    // "name" makes this step throw.
    return PopularCategoryResponse(
      id = id ?: throw Util.missingProperty("id", "_id", reader),
      keyword = keyword ?: throw Util.missingProperty("keyword", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, response: PopularCategoryResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, response.id)
    writer.name("name")
    stringAdapter.toJson(writer, response.keyword)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(${"PopularCategoryResponse"})"
}
