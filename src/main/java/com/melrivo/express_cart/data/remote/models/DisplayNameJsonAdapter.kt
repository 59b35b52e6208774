/*
 * Maps DisplayName to and from a JSON object with four optional string keys: "ar", "name", "en"
 * and "fr". One string adapter, taken from Moshi at construction, serves all four fields. Nothing
 * here is required, so a missing key or a JSON null just leaves that property null. An empty
 * object gives a DisplayName with every field null.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DisplayNameJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisplayName>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ar", "name", "en", "fr")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "ar")

  public override fun fromJson(reader: JsonReader): DisplayName {
    var ar: String? = null
    var name: String? = null
    var en: String? = null
    var fr: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0 to 3 match the key order in options. Any other key is skipped whole, and a key
      // seen twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> ar = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> en = stringAdapter.fromJson(reader)
        3 -> fr = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DisplayName(
        ar = ar,
        name = name,
        en = en,
        fr = fr
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DisplayName?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are written in the same fixed order. For a null property the string adapter
    // emits a JSON null, and the writer's null-serialization setting decides whether that pair
    // appears.
    writer.beginObject()
    writer.name("ar")
    stringAdapter.toJson(writer, value_.ar)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("en")
    stringAdapter.toJson(writer, value_.en)
    writer.name("fr")
    stringAdapter.toJson(writer, value_.fr)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DisplayName").append(')')
  }
}
