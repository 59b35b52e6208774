/*
 * Converts a start_time/end_time JSON object to and from StoreWorkTimeStartEndResponse. Both keys
 * are optional, so fromJson returns nulls for absent or null values instead of throwing, and it
 * skips unknown keys.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class StoreWorkTimeStartEndResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreWorkTimeStartEndResponse>() {
  public override fun toString(): String {
    val type = "StoreWorkTimeStartEndResponse"
    return "GeneratedJsonAdapter($type)"
  }

  private val options: JsonReader.Options = JsonReader.Options.of(
      "start_time",
      "end_time",
  )

  /**
   * One nullable String delegate serves both fields because they share a type.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "startTime")

  public override fun fromJson(reader: JsonReader): StoreWorkTimeStartEndResponse {
    var startTime: String? = null
    var endTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startTime = stringAdapter.fromJson(reader)
        1 -> endTime = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader lined up on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreWorkTimeStartEndResponse(
        startTime = startTime,
        endTime = endTime,
    )
  }

  /**
   * Writes both keys in order. A null root value throws, so wrap this adapter with nullSafe() when
   * the value may be null.
   */
  public override fun toJson(writer: JsonWriter, value_: StoreWorkTimeStartEndResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_time")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("end_time")
    stringAdapter.toJson(writer, value_.endTime)
    writer.endObject()
  }
}
