/*
 * Turns OrderDetailsApiResponse to and from JSON. fromJson reads status as a required string and
 * passes the response object to the adapter Moshi supplies for OrderDetailsResponse. It builds the
 * envelope only after the object ends. Unknown keys are skipped, a null or missing status throws,
 * and a missing response stays null.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(names = arrayOf("RedundantVisibilityModifier"))
public class OrderDetailsApiResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderDetailsApiResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("status",
      "response")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "status")

  /**
   * Decoding of the nested object is left to this adapter, so any failure inside the response
   * object propagates out of fromJson.
   */
  private val nullableOrderDetailsResponseAdapter:
      JsonAdapter<OrderDetailsResponse?> =
    moshi.adapter(OrderDetailsResponse::class.java, emptySet(), "response")

  @Suppress("DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER")
  public override fun fromJson(reader: JsonReader): OrderDetailsApiResponse {
    var status: String? = null
    var response: OrderDetailsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> response = nullableOrderDetailsResponseAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is fully consumed here before the missing-status check below runs.
    reader.endObject()
    return OrderDetailsApiResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        response = response
    )
  }

  @Suppress("DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER")
  public override fun toJson(writer: JsonWriter, value: OrderDetailsApiResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("response")
    nullableOrderDetailsResponseAdapter.toJson(writer, value.response)
    writer.endObject()
  }

  /**
   * 45 is 21 for the prefix, 23 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OrderDetailsApiResponse").append(')') }
}
