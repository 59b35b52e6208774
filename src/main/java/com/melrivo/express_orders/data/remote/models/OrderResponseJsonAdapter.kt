/*
 * Converts between JSON objects and OrderResponse values in both directions using Moshi. fromJson
 * matches each incoming key against a fixed option table and hands its value to one of five type
 * adapters, which are taken from the Moshi instance at construction. It keeps each result in a
 * local variable until the object closes, then checks the required fields and builds the result.
 * toJson writes all fourteen keys in a fixed order through the same adapters, which both
 * directions share.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResponse>() {
  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * must keep the same order; for example "amount" is index 6 and "food_count" is 13, and
   * inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "order_id",
      "restaurant_name", "restaurant_image", "restaurant_street", "restaurant_city", "amount",
      "currency_code", "currency_symbol", "country_code", "created_time", "new_order_time",
      "order_status", "food_count")

  /**
   * Shared by the three required strings _id, order_id and new_order_time; each call site checks
   * its result for null rather than relying on the type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "infoId")

  /**
   * Used for all six optional string fields; a JSON null is stored as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "restaurantName")

  /**
   * The boxed float type lets a null amount be read and written instead of failing.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
      "amount")

  /**
   * The boxed long type lets created_time be null or absent.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "createdTime")

  /**
   * Uses the primitive int type for both required counters; the elvis checks after each read turn
   * a null result into an unexpectedNull error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "orderStatus")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OrderResponse").append(')')
  }

  /**
   * Each local starts as null, meaning not seen yet; a key that appears twice overwrites the
   * earlier value, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): OrderResponse {
      var infoId: String? = null
      var orderId: String? = null
      var restaurantName: String? = null
      var restaurantImage: String? = null
      var restaurantStreet: String? = null
      var restaurantCity: String? = null
      var amount: Float? = null
      var currencyCode: String? = null
      var currencySymbol: String? = null
      var countryCode: String? = null
      var createdTime: Long? = null
      var orderTime: String? = null
      var orderStatus: Int? = null
      var foodCount: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // -1 means the name is not in options; skipping both the name and the value leaves the
          // reader on the next key, so extra server fields are ignored.
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
              // A JSON null for a required key fails at once, and the error names both the Kotlin
              // property and the JSON key.
              0 -> infoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("infoId",
                  "_id", reader)
              1 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                  "order_id", reader)
              // Optional fields treat a null value and an absent key alike: both leave the value
              // null.
              2 -> restaurantName = nullableStringAdapter.fromJson(reader)
              3 -> restaurantImage = nullableStringAdapter.fromJson(reader)
              4 -> restaurantStreet = nullableStringAdapter.fromJson(reader)
              5 -> restaurantCity = nullableStringAdapter.fromJson(reader)
              6 -> amount = floatAdapter.fromJson(reader)
              7 -> currencyCode = nullableStringAdapter.fromJson(reader)
              8 -> currencySymbol = nullableStringAdapter.fromJson(reader)
              9 -> countryCode = nullableStringAdapter.fromJson(reader)
              10 -> createdTime = longAdapter.fromJson(reader)
              11 -> orderTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderTime",
                  "new_order_time", reader)
              12 -> orderStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderStatus",
                  "order_status", reader)
              13 -> foodCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("foodCount",
                  "food_count", reader)
          }
      }
      // The object is fully consumed before the required fields are checked, so a missing key is
      // reported only after all keys have been read.
      reader.endObject()
      // Example: {"_id":"a","order_id":"b","new_order_time":"t","order_status":2,"food_count":3}
      // yields those five values with the other nine null; dropping food_count raises
      // missingProperty for foodCount.
      return OrderResponse(
          infoId = infoId ?: throw Util.missingProperty("infoId", "_id", reader),
          orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
          restaurantName = restaurantName,
          restaurantImage = restaurantImage,
          restaurantStreet = restaurantStreet,
          restaurantCity = restaurantCity,
          amount = amount,
          currencyCode = currencyCode,
          currencySymbol = currencySymbol,
          countryCode = countryCode,
          createdTime = createdTime,
          orderTime = orderTime ?: throw Util.missingProperty("orderTime", "new_order_time",
              reader),
          orderStatus = orderStatus ?: throw Util.missingProperty("orderStatus", "order_status",
              reader),
          foodCount = foodCount ?: throw Util.missingProperty("foodCount", "food_count", reader)
      )
  }

  /**
   * A null value is rejected outright; callers that need null support must use the nullSafe
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value: OrderResponse?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Keys are written in the same order as the options table, and optional fields are passed to
      // their adapters even when null.
      writer.name("_id")
      stringAdapter.toJson(writer, value.infoId)
      writer.name("order_id")
      stringAdapter.toJson(writer, value.orderId)
      writer.name("restaurant_name")
      nullableStringAdapter.toJson(writer, value.restaurantName)
      writer.name("restaurant_image")
      nullableStringAdapter.toJson(writer, value.restaurantImage)
      writer.name("restaurant_street")
      nullableStringAdapter.toJson(writer, value.restaurantStreet)
      writer.name("restaurant_city")
      nullableStringAdapter.toJson(writer, value.restaurantCity)
      writer.name("amount")
      floatAdapter.toJson(writer, value.amount)
      writer.name("currency_code")
      nullableStringAdapter.toJson(writer, value.currencyCode)
      writer.name("currency_symbol")
      nullableStringAdapter.toJson(writer, value.currencySymbol)
      writer.name("country_code")
      nullableStringAdapter.toJson(writer, value.countryCode)
      writer.name("created_time")
      longAdapter.toJson(writer, value.createdTime)
      writer.name("new_order_time")
      stringAdapter.toJson(writer, value.orderTime)
      writer.name("order_status")
      intAdapter.toJson(writer, value.orderStatus)
      writer.name("food_count")
      intAdapter.toJson(writer, value.foodCount)
      writer.endObject()
  }
}
