/*
 * Converts the single-key isOpen JSON object to and from RestaurantAvailability with Moshi,
 * skipping unknown keys when reading and always writing the one key.
 */
package com.melrivo.express_favorites.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RestaurantAvailabilityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestaurantAvailability>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isOpen")

  private val isOpenAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isOpen")

  public override fun fromJson(reader: JsonReader): RestaurantAvailability {
    var isOpen: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here and a missing isOpen key after the loop both throw, so a parsed value
        // always has a definite flag; a repeated key keeps its last value.
        0 -> isOpen = isOpenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpen",
            "isOpen", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RestaurantAvailability(
        isOpen = isOpen ?: throw Util.missingProperty("isOpen", "isOpen", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RestaurantAvailability?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isOpen")
    isOpenAdapter.toJson(writer, value_.isOpen)
    writer.endObject()
  }

  /**
   * 44 is the exact length of the result: 21 prefix characters, 22 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RestaurantAvailability").append(')') }
}
