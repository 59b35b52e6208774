/*
 * Reads and writes StoreResponseErrors as a JSON object with one "restaurant" key through Moshi.
 * fromJson keeps only that key and skips any others, and a missing key or a null value both give a
 * null restaurant. toJson always emits the key, writing null when the property is null.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StoreResponseErrorsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreResponseErrors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("restaurant")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "restaurant")

  public override fun fromJson(reader: JsonReader): StoreResponseErrors {
    var restaurant: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> restaurant = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreResponseErrors(
        restaurant = restaurant
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StoreResponseErrors?) {
    // A null model is refused here rather than written as JSON null; callers who need that must
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("restaurant")
    stringAdapter.toJson(writer, value_.restaurant)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("StoreResponseErrors").append(')')
  }
}
