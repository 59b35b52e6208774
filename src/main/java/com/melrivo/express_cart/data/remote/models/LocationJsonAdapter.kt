/*
 * Translates Location to and from a JSON object with the keys coordinates and type. The
 * coordinates list is read through Moshi's adapter for a List of Any. Its elements therefore keep
 * whatever JSON shape they had and are not checked as numbers. Unknown keys are skipped, and
 * missing ones leave their field null.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coordinates", "type")

  /**
   * Built from a parameterized List<Any> type, so JSON numbers come back as Double: [3, 4.5] reads
   * as 3.0 and 4.5.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "coordinates")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  override fun fromJson(reader: JsonReader): Location {
    var coordinates: List<Any>? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> coordinates = nullableListOfAnyAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Location(
        coordinates = coordinates,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value_: Location?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coordinates")
    nullableListOfAnyAdapter.toJson(writer, value_.coordinates)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * Capacity 30 is 21 prefix characters, plus 8 for the type name, plus the closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Location").append(')') }
}
