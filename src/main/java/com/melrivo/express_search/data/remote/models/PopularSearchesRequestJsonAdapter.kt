/*
 * Converts PopularSearchesRequest to and from a JSON object whose only mapped key is
 * "country_code". fromJson skips every other key. It rejects a null country code at once and a
 * missing one after the object closes. toJson writes just that key and throws on a null request.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PopularSearchesRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PopularSearchesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country_code")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "countryCode")

  public override fun fromJson(reader: JsonReader): PopularSearchesRequest {
    var countryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"country_code":"FR","page":2} skips "page" and yields countryCode "FR", while
      // {"country_code":null} throws.
      when (reader.selectName(options)) {
        0 -> {
          countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "country_code", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PopularSearchesRequest(
      countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code",
          reader)
    )
  }

  public override fun toJson(writer: JsonWriter, request: PopularSearchesRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_code")
    stringAdapter.toJson(writer, request.countryCode)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(${"PopularSearchesRequest"})"
}
