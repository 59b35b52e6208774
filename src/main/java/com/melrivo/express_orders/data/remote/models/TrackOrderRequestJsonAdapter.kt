/*
 * Maps TrackOrderRequest to and from a JSON object with one required "order_id" string. fromJson
 * skips any other key. It throws when order_id is null and, once the object closes, throws when
 * order_id never appeared.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TrackOrderRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrackOrderRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TrackOrderRequest").append(')') }

  public override fun fromJson(reader: JsonReader): TrackOrderRequest {
    var orderId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is rejected as soon as it is read, before any later keys are looked at.
        0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
            "order_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackOrderRequest(
        orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader)
    )
  }

  /**
   * Callers that may hold a null request must wrap this adapter with nullSafe(), because this
   * method throws instead of writing null.
   */
  public override fun toJson(writer: JsonWriter, value_: TrackOrderRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_id")
    stringAdapter.toJson(writer, value_.orderId)
    writer.endObject()
  }
}
