/*
 * Reads and writes FoodNameI18n as a JSON object of three optional strings keyed "ar", "en" and
 * "fr", sharing one Moshi string adapter across them. It handles keys the same way as the
 * description adapter, so the two types have the same JSON shape.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FoodNameI18nJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FoodNameI18n>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ar", "en", "fr")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "ar")

  public override fun fromJson(reader: JsonReader): FoodNameI18n {
    var ar: String? = null
    var en: String? = null
    var fr: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch just reassigns its local, so a key repeated in the input overwrites its
      // earlier value.
      when (reader.selectName(options)) {
        0 -> ar = stringAdapter.fromJson(reader)
        1 -> en = stringAdapter.fromJson(reader)
        2 -> fr = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FoodNameI18n(
        ar = ar,
        en = en,
        fr = fr
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FoodNameI18n?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ar")
    stringAdapter.toJson(writer, value_.ar)
    writer.name("en")
    stringAdapter.toJson(writer, value_.en)
    writer.name("fr")
    stringAdapter.toJson(writer, value_.fr)
    writer.endObject()
  }

  /**
   * Capacity 34 is the exact label length: 21 for the prefix, 12 for FoodNameI18n and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FoodNameI18n").append(')')
  }
}
