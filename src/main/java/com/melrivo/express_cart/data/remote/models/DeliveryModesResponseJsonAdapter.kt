/*
 * Reads and writes DeliveryModesResponse as a JSON object with a boolean "status" and a
 * "deliveries_mode" array. The constructor asks Moshi for a boolean adapter and a
 * List<DeliveryModeResponse> adapter, so each array element is decoded by whatever adapter Moshi
 * supplies for DeliveryModeResponse. Both keys are required and neither may be null. An empty
 * array is accepted and gives an empty list.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DeliveryModesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliveryModesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "deliveries_mode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "status")

  private val listAdapter: JsonAdapter<List<DeliveryModeResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryModeResponse::class.java),
      emptySet(), "deliveries_mode")

  public override fun fromJson(reader: JsonReader): DeliveryModesResponse {
    var status: Boolean? = null
    var deliveries_mode: List<DeliveryModeResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order given to Options.of: 0 is "status", 1 is "deliveries_mode" and -1
      // is anything else. For {"status":true,"deliveries_mode":[],"x":1} the loop sets true, then
      // an empty list, then skips x.
      when (reader.selectName(options)) {
        0 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        1 -> deliveries_mode = listAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deliveries_mode", "deliveries_mode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null. The elvis branch then throws a
    // missing-property exception naming that field.
    return DeliveryModesResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        deliveries_mode = deliveries_mode ?: throw Util.missingProperty("deliveries_mode",
            "deliveries_mode", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeliveryModesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("deliveries_mode")
    listAdapter.toJson(writer, value_.deliveries_mode)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DeliveryModesResponse").append(')')
  }
}
