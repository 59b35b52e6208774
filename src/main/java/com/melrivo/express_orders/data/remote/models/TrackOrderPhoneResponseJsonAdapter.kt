/*
 * Reads and writes TrackOrderPhoneResponse as a JSON object with "code" and "number" keys. Both
 * fields are nullable, so fromJson accepts a JSON null or a missing key for either one and leaves
 * that field null. One string adapter serves both keys, and any other key is skipped.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TrackOrderPhoneResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrackOrderPhoneResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "number")

  /**
   * Typed String? so that a JSON null passes through as null for either key instead of throwing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TrackOrderPhoneResponse").append(')') }

  public override fun fromJson(reader: JsonReader): TrackOrderPhoneResponse {
    var code: String? = null
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
        1 -> number = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackOrderPhoneResponse(
        code = code,
        number = number
    )
  }

  /**
   * A null code or number is passed to stringAdapter as null, and whether that key then appears in
   * the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: TrackOrderPhoneResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}
