/*
 * Converts the orders wrapper object with Moshi, reading and writing its single orders array
 * through a list adapter built from a parameterized List type.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrdersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrdersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orders")

  /**
   * newParameterizedType keeps the element type OrderResponse, so Moshi decodes each array element
   * with the OrderResponse adapter rather than as raw maps.
   */
  private val ordersAdapter: JsonAdapter<List<OrderResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderResponse::class.java),
      emptySet(), "orders")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OrdersResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): OrdersResponse {
      var orders: List<OrderResponse>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
              // An absent or null orders key leaves orders null; an empty array yields an empty
              // list.
              0 -> orders = ordersAdapter.fromJson(reader)
          }
      }
      reader.endObject()
      return OrdersResponse(
          orders = orders
      )
  }

  /**
   * Null input throws instead of writing null.
   */
  override fun toJson(writer: JsonWriter, value: OrdersResponse?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("orders")
      ordersAdapter.toJson(writer, value.orders)
      writer.endObject()
  }
}
