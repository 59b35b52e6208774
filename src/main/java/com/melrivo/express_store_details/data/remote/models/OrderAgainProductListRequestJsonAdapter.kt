/*
 * Reads and writes OrderAgainProductListRequest as a two-key JSON object, rest_id and user_id,
 * through Moshi. Both values are required Strings and share one String adapter. fromJson skips
 * unknown keys and rejects a null or absent value for either one.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderAgainProductListRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderAgainProductListRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rest_id", "user_id")

  private val storeIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "storeId")

  /**
   * Capacity 50 is 21 prefix characters plus the 28-character class name plus 1.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("OrderAgainProductListRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): OrderAgainProductListRequest {
    var storeId: String? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          storeId = storeIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "rest_id",
              reader)
        }
        1 -> {
          // storeIdAdapter also reads user_id; only the names reported in the error differ.
          userId = storeIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
              "user_id", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught here, after endObject, so {"rest_id":"r1"} fails with missingProperty
    // for userId.
    return OrderAgainProductListRequest(
        storeId = storeId ?: throw Util.missingProperty("storeId", "rest_id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OrderAgainProductListRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rest_id")
    storeIdAdapter.toJson(writer, value.storeId)
    writer.name("user_id")
    storeIdAdapter.toJson(writer, value.userId)
    writer.endObject()
  }
}
