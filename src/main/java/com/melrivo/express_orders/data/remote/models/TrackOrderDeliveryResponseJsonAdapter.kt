/*
 * Reads and writes TrackOrderDeliveryResponse, whose only key is loc, a nested object. fromJson
 * delegates that object to the location adapter. It throws if loc is null or absent and skips all
 * other keys. toJson writes loc through the same adapter.
 */
package com.melrivo.express_orders.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier")
@StabilityInferred(parameters = 0)
public class TrackOrderDeliveryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrackOrderDeliveryResponse>() {
  /**
   * loc is at index 0. Any other name returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loc")

  private val locationAdapter: JsonAdapter<TrackOrderLocationResponse> =
      moshi.adapter(TrackOrderLocationResponse::class.java, emptySet(), "location")

  public override fun fromJson(reader: JsonReader): TrackOrderDeliveryResponse {
    var location: TrackOrderLocationResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for loc throws immediately. The value is not left for the check after the
        // loop.
        0 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "loc", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A location still null here means loc was never present, so missingProperty throws.
    return TrackOrderDeliveryResponse(
        location = location ?: throw Util.missingProperty("location", "loc", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TrackOrderDeliveryResponse?): Unit {
    // Null values are rejected. Callers needing null output must use nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loc")
    locationAdapter.toJson(writer, value_.location)
    writer.endObject()
  }

  /**
   * The capacity of 48 is 21 + 26 + 1, matching the built string.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TrackOrderDeliveryResponse").append(')') }
}
