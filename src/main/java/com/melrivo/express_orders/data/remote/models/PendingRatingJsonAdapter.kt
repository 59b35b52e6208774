/*
 * Reads and writes PendingRating objects with Moshi, using one nullable string adapter for all
 * three fields, so no key is required and any of them may be null or absent.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PendingRatingJsonAdapter(moshi: Moshi) : JsonAdapter<PendingRating>() {
  /**
   * Order matters: indices 0, 1 and 2 select driverName, restName and orderId in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("driver_name", "rest_name",
      "order_id")

  /**
   * Shared by all three properties even though it is named after driverName; it is nullable, so no
   * call site checks for null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "driverName")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PendingRating").append(')')
  }

  override fun fromJson(reader: JsonReader): PendingRating {
      var driverName: String? = null
      var restName: String? = null
      var orderId: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // Example: {"rest_name":"X","extra":1} skips extra and returns driverName null, restName
          // X and orderId null.
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> driverName = stringAdapter.fromJson(reader)
              1 -> restName = stringAdapter.fromJson(reader)
              2 -> orderId = stringAdapter.fromJson(reader)
          }
      }
      reader.endObject()
      return PendingRating(
          driverName = driverName,
          restName = restName,
          orderId = orderId
      )
  }

  /**
   * Null input throws; every field, including null ones, is handed to the adapter.
   */
  override fun toJson(writer: JsonWriter, value: PendingRating?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("driver_name")
      stringAdapter.toJson(writer, value.driverName)
      writer.name("rest_name")
      stringAdapter.toJson(writer, value.restName)
      writer.name("order_id")
      stringAdapter.toJson(writer, value.orderId)
      writer.endObject()
  }
}
