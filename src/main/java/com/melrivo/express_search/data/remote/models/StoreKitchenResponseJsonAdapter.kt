/*
 * Maps StoreKitchenResponse to and from a JSON object with _id and name keys. Both properties are
 * nullable, so one String? adapter reads and writes both. fromJson never throws for a missing key;
 * it leaves that property null and skips any key not in options.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StoreKitchenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreKitchenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): StoreKitchenResponse {
    var id: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"name":"Grill","extra":[1]}, name matches index 1 and extra gives -1 and is skipped,
      // producing id null and name Grill.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreKitchenResponse(
        id = id,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreKitchenResponse?) {
    // This adapter writes only a real object; a null value has to go through a nullSafe wrapper
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StoreKitchenResponse").append(')')
     }
}
