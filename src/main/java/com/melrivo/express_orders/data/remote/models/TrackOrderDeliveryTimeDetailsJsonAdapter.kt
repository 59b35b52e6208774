/*
 * Converts the JSON object for a tracked order's delivery timing into
 * TrackOrderDeliveryTimeDetails and back. That object has ten optional properties: four doubles,
 * three strings and three longs. fromJson walks the object key by key, matches each name against
 * the options list and reads the value with one of three shared nullable adapters. toJson writes
 * the same ten keys in the same order. Every property accepts absence and JSON null alike, so
 * reading never fails on a missing key.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackOrderDeliveryTimeDetailsJsonAdapter(moshi: Moshi,) : JsonAdapter<TrackOrderDeliveryTimeDetails>() {
  /**
   * selectName returns the index of the matched name here, or -1, so the order of these ten keys
   * must stay in step with the when branches 0 to 9 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("estimated_time_restaurant_to_client",
      "estimated_preparation_food", "estimated_delivery_time", "estimated_delivery_time_max",
      "order_date", "order_date_ts", "estimated_delivery_date", "estimated_delivery_date_ts",
      "estimated_delivery_date_max", "estimated_delivery_date_max_ts")

  /**
   * The boxed javaObjectType lets this adapter return null for a JSON null instead of failing as a
   * primitive double adapter would. The four double properties share it.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "timeRestaurantToClient")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderDate")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "orderDateTimestamp")

  override fun fromJson(reader: JsonReader): TrackOrderDeliveryTimeDetails {
    var timeRestaurantToClient: Double? = null
    var preparationFood: Double? = null
    var deliveryTime: Double? = null
    var deliveryTimeMax: Double? = null
    var orderDate: String? = null
    var orderDateTimestamp: Long? = null
    var deliveryDate: String? = null
    var deliveryDateTimestamp: Long? = null
    var deliveryDateMax: String? = null
    var deliveryDateMaxTimestamp: Long? = null
    reader.beginObject()
    // A key seen twice keeps its last value, and a key never seen leaves its local null. For
    // example, {"order_date_ts": 42} yields orderDateTimestamp 42 and nine nulls.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> timeRestaurantToClient = nullableDoubleAdapter.fromJson(reader)
        1 -> preparationFood = nullableDoubleAdapter.fromJson(reader)
        2 -> deliveryTime = nullableDoubleAdapter.fromJson(reader)
        3 -> deliveryTimeMax = nullableDoubleAdapter.fromJson(reader)
        4 -> orderDate = nullableStringAdapter.fromJson(reader)
        5 -> orderDateTimestamp = nullableLongAdapter.fromJson(reader)
        6 -> deliveryDate = nullableStringAdapter.fromJson(reader)
        7 -> deliveryDateTimestamp = nullableLongAdapter.fromJson(reader)
        8 -> deliveryDateMax = nullableStringAdapter.fromJson(reader)
        9 -> deliveryDateMaxTimestamp = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name must be skipped before its
          // value, which may be a whole nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackOrderDeliveryTimeDetails(
        timeRestaurantToClient = timeRestaurantToClient,
        preparationFood = preparationFood,
        deliveryTime = deliveryTime,
        deliveryTimeMax = deliveryTimeMax,
        orderDate = orderDate,
        orderDateTimestamp = orderDateTimestamp,
        deliveryDate = deliveryDate,
        deliveryDateTimestamp = deliveryDateTimestamp,
        deliveryDateMax = deliveryDateMax,
        deliveryDateMaxTimestamp = deliveryDateMaxTimestamp
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrackOrderDeliveryTimeDetails?) {
    // A null value is rejected rather than written, so callers that need JSON null go through
    // nullSafe(). Null properties reach the writer as nulls, and whether their names then appear
    // depends on the writer's serializeNulls setting.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("estimated_time_restaurant_to_client")
    nullableDoubleAdapter.toJson(writer, value_.timeRestaurantToClient)
    writer.name("estimated_preparation_food")
    nullableDoubleAdapter.toJson(writer, value_.preparationFood)
    writer.name("estimated_delivery_time")
    nullableDoubleAdapter.toJson(writer, value_.deliveryTime)
    writer.name("estimated_delivery_time_max")
    nullableDoubleAdapter.toJson(writer, value_.deliveryTimeMax)
    writer.name("order_date")
    nullableStringAdapter.toJson(writer, value_.orderDate)
    writer.name("order_date_ts")
    nullableLongAdapter.toJson(writer, value_.orderDateTimestamp)
    writer.name("estimated_delivery_date")
    nullableStringAdapter.toJson(writer, value_.deliveryDate)
    writer.name("estimated_delivery_date_ts")
    nullableLongAdapter.toJson(writer, value_.deliveryDateTimestamp)
    writer.name("estimated_delivery_date_max")
    nullableStringAdapter.toJson(writer, value_.deliveryDateMax)
    writer.name("estimated_delivery_date_max_ts")
    nullableLongAdapter.toJson(writer, value_.deliveryDateMaxTimestamp)
    writer.endObject()
  }

  /**
   * The capacity 51 is the exact length of the label, so the builder never grows.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("TrackOrderDeliveryTimeDetails").append(')') }
}
