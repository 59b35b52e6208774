/*
 * Converts FoodDescriptionI18n to and from a JSON object with optional "ar", "en" and "fr"
 * strings, using one string adapter taken from Moshi at construction. Reading tolerates absent
 * keys, JSON nulls and unknown keys. toJson writes the three keys back in that fixed order.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FoodDescriptionI18nJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FoodDescriptionI18n>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ar", "en", "fr")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "ar")

  public override fun fromJson(reader: JsonReader): FoodDescriptionI18n {
    var ar: String? = null
    var en: String? = null
    var fr: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0, 1 or 2 follows the order in options. For {"en":"x","zz":5}, en becomes x, zz is
      // skipped, and ar and fr stay null.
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
    return FoodDescriptionI18n(
        ar = ar,
        en = en,
        fr = fr
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FoodDescriptionI18n?) {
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
   * Capacity 41 equals the label length: 21 characters of prefix, 19 of type name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FoodDescriptionI18n").append(')')
  }
}
