/*
 * Parses and writes TrackOrderResponse as a JSON object with a required boolean "status" and an
 * optional "data" object. Decoding of "data" is handed to the TrackOrderDetailsResponse adapter
 * obtained from Moshi, so that adapter's rules apply inside this one. Unknown keys are skipped.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TrackOrderResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrackOrderResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * The nullable type lets a null or absent "data" yield details = null; for example
   * {"status":false} parses with no details.
   */
  private val detailsAdapter: JsonAdapter<TrackOrderDetailsResponse?> =
      moshi.adapter(TrackOrderDetailsResponse::class.java, emptySet(), "details")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TrackOrderResponse").append(')') }

  public override fun fromJson(reader: JsonReader): TrackOrderResponse {
    var status: Boolean? = null
    var details: TrackOrderDetailsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        // The nested object is read completely by the details adapter, which leaves the reader at
        // the next key.
        1 -> details = detailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackOrderResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        details = details
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TrackOrderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("data")
    detailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
