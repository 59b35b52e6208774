/*
 * Converts ChangeDeliveryModesRequest to and from JSON with Moshi, sharing one String adapter and
 * one primitive double adapter across the five fields. Reading matches each key against a prebuilt
 * options table and keeps the value in a nullable local. It builds the object only after the
 * closing brace is consumed. Writing emits the five keys in a fixed order.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ChangeDeliveryModesRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<ChangeDeliveryModesRequest>() {
  /**
   * The order here must match the when branches in fromJson: selectName returns 0 for cart_id
   * through 4 for delivery_mode_id, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cart_id", "user_id", "lng", "lat",
      "delivery_mode_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cartId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "lng")

  override fun fromJson(reader: JsonReader): ChangeDeliveryModesRequest {
    // Each field starts null so a missing key can be told apart from a present one; a key given
    // twice keeps its last value.
    var cartId: String? = null
    var userId: String? = null
    var lng: Double? = null
    var lat: Double? = null
    var deliveryModeId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "cart_id",
            reader)

        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)

        2 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)

        3 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)

        4 -> deliveryModeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryModeId",
            "delivery_mode_id", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen stays null and throws missingProperty, so all five keys are required; for
    // example, a body with lng but no lat fails.
    return ChangeDeliveryModesRequest(
        cartId = cartId ?: throw Util.missingProperty("cartId", "cart_id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        deliveryModeId = deliveryModeId ?: throw Util.missingProperty("deliveryModeId",
            "delivery_mode_id", reader)
        )
  }

  /**
   * Null values are refused here; callers that may pass null need the nullSafe wrapper named in
   * the message.
   */
  override fun toJson(writer: JsonWriter, value: ChangeDeliveryModesRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart_id")
    stringAdapter.toJson(writer, value.cartId)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("lng")
    doubleAdapter.toJson(writer, value.lng)
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    writer.name("delivery_mode_id")
    stringAdapter.toJson(writer, value.deliveryModeId)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("ChangeDeliveryModesRequest").append(')')
  }
}
