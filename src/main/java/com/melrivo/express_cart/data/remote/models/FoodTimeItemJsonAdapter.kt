/*
 * Converts between JSON objects and FoodTimeItem. fromJson matches each key against the options
 * table and hands its value to the shared String or Int adapter. toJson writes the four keys in
 * one fixed order, whatever order they were read in. Both sub-adapters are fetched from the Moshi
 * instance once, at construction, and reused on every call.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FoodTimeItemJsonAdapter(moshi: Moshi) : JsonAdapter<FoodTimeItem>() {
  /**
   * The position of each name here (to_time 0, day 1, from_time 2, status 3) must stay in step
   * with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("to_time", "day", "from_time",
      "status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "toTime")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): FoodTimeItem {
    var toTime: String? = null
    var day: String? = null
    var fromTime: String? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one. A key that never
      // appears leaves its field null.
      when (reader.selectName(options)) {
        0 -> toTime = stringAdapter.fromJson(reader)
        1 -> day = stringAdapter.fromJson(reader)
        2 -> fromTime = stringAdapter.fromJson(reader)
        3 -> status = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FoodTimeItem(
        toTime = toTime,
        day = day,
        fromTime = fromTime,
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value_: FoodTimeItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("to_time")
    stringAdapter.toJson(writer, value_.toTime)
    writer.name("day")
    stringAdapter.toJson(writer, value_.day)
    writer.name("from_time")
    stringAdapter.toJson(writer, value_.fromTime)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * Capacity 34 is the exact label length: 21 for the prefix, 12 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FoodTimeItem").append(')') }
}
