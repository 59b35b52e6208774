/*
 * Maps the status/response envelope to OrdersHistoryResponse and back with Moshi, and hands the
 * nested response object to the adapter Moshi supplies for OrdersResponse. Only status is
 * required; response may be absent or null.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrdersHistoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrdersHistoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "response")

  private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * Typed as nullable, so a JSON null response decodes to null instead of failing.
   */
  private val responseAdapter: JsonAdapter<OrdersResponse?> =
      moshi.adapter(OrdersResponse::class.java, emptySet(), "response")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OrdersHistoryResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): OrdersHistoryResponse {
      var status: String? = null
      var response: OrdersResponse? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // Unknown keys are skipped along with their values; a repeated key keeps the last value
          // read.
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
              // status is required: a JSON null fails here, and a missing key fails after the
              // object closes.
              0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                  "status", reader)
              1 -> response = responseAdapter.fromJson(reader)
          }
      }
      reader.endObject()
      return OrdersHistoryResponse(
          status = status ?: throw Util.missingProperty("status", "status", reader),
          response = response
      )
  }

  /**
   * Null input throws; wrap the adapter with nullSafe to serialize nullable values. The nested
   * response is written through its own adapter.
   */
  override fun toJson(writer: JsonWriter, value: OrdersHistoryResponse?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("status")
      statusAdapter.toJson(writer, value.status)
      writer.name("response")
      responseAdapter.toJson(writer, value.response)
      writer.endObject()
  }
}
