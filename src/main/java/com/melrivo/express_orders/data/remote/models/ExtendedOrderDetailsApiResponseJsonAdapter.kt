/*
 * Converts the outer API reply object, which has the keys "status" and "response", to and from
 * ExtendedOrderDetailsApiResponse. The nested response object is handed whole to the adapter that
 * Moshi supplies for ExtendedOrderDetailsResponse. status is required and must not be null;
 * response may be missing or null. Unknown keys are skipped.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtendedOrderDetailsApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExtendedOrderDetailsApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "response")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  private val responseAdapter: JsonAdapter<ExtendedOrderDetailsResponse?> =
      moshi.adapter(ExtendedOrderDetailsResponse::class.java, emptySet(), "response")

  override fun fromJson(reader: JsonReader): ExtendedOrderDetailsApiResponse {
    var status: Int? = null
    var response: ExtendedOrderDetailsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for status throws at once rather than being stored.
          status = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("status", "status", reader)
        }
        // A missing or null response leaves this as null, and the parse does not fail.
        1 -> response = responseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExtendedOrderDetailsApiResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        response = response
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExtendedOrderDetailsApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("response")
    // The nested object is written by the same adapter that reads it, so any null handling for
    // response happens inside that adapter.
    responseAdapter.toJson(writer, value_.response)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ExtendedOrderDetailsApiResponse)"
}
