/*
 * Converts CompareLocationResponse to and from a JSON object with two required Boolean keys,
 * "status" and "distanceAlert", both handled by one shared Boolean adapter. fromJson accepts the
 * entries in any order, routes each by its index in the options table and skips unknown keys.
 * After the object closes, it throws if either key never appeared. An explicit JSON null for
 * either flag fails immediately, so false is never assumed.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CompareLocationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompareLocationResponse>() {
  /**
   * Index 1 is distanceAlert. A key repeated in the input simply overwrites the earlier value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "distanceAlert")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  public override fun toString(): String = "GeneratedJsonAdapter(${"CompareLocationResponse"})"

  public override fun fromJson(reader: JsonReader): CompareLocationResponse {
    var status: Boolean? = null
    var distanceAlert: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        1 -> distanceAlert = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distanceAlert", "distanceAlert", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CompareLocationResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        distanceAlert = distanceAlert ?: throw Util.missingProperty("distanceAlert", "distanceAlert",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CompareLocationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("distanceAlert")
    booleanAdapter.toJson(writer, value_.distanceAlert)
    writer.endObject()
  }
}
