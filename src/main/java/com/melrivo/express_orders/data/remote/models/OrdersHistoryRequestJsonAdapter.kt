/*
 * Reads and writes the one-field OrdersHistoryRequest object with Moshi. fromJson scans the keys,
 * keeps only user_id and fails if it is null or absent; toJson writes it back under the same key.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrdersHistoryRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OrdersHistoryRequest>() {
  /**
   * Index 0 is the only branch fromJson handles besides -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id")

  private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OrdersHistoryRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): OrdersHistoryRequest {
      var userId: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // Unknown keys are skipped, so a body with extra fields still parses; a repeated user_id
          // key keeps the last value.
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                  "user_id", reader)
          }
      }
      reader.endObject()
      // Example: {} reaches this point with userId still null and raises missingProperty for
      // user_id.
      return OrdersHistoryRequest(
          userId = userId ?: throw Util.missingProperty("userId", "user_id", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: OrdersHistoryRequest?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("user_id")
      userIdAdapter.toJson(writer, value.userId)
      writer.endObject()
  }
}
