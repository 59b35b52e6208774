/*
 * Converts CartApplyCouponRequest to and from JSON with Moshi, mapping the user_id, cart_id,
 * coupon_code, lat and lng keys onto its five required properties. fromJson gathers values in any
 * order, skips unknown keys and builds the object only after the closing brace. toJson writes
 * every key in a fixed order.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartApplyCouponRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartApplyCouponRequest>() {
  /**
   * Branch numbers in fromJson are positions in this list, so reordering it changes which property
   * each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "cart_id",
      "coupon_code", "lat", "lng")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "lat")

  override fun fromJson(reader: JsonReader): CartApplyCouponRequest {
    var userId: String? = null
    var cartId: String? = null
    var couponCode: String? = null
    var lat: Double? = null
    var lng: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for any key throws here at once, before the rest of the object is read.
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "user_id", reader)
        1 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId",
            "cart_id", reader)
        2 -> couponCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponCode",
            "coupon_code", reader)
        3 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        4 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are reported only now, checked in argument order. For example, an object with
    // the first four keys but no lng is fully consumed and then fails with a missing-property
    // error for lng.
    return CartApplyCouponRequest(
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        cartId = cartId ?: throw Util.missingProperty("cartId", "cart_id", reader),
        couponCode = couponCode ?: throw Util.missingProperty("couponCode", "coupon_code", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
    )
  }

  /**
   * Values are non-null by type, so each is written under its key in options-list order without
   * checks.
   */
  override fun toJson(writer: JsonWriter, value: CartApplyCouponRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("cart_id")
    stringAdapter.toJson(writer, value.cartId)
    writer.name("coupon_code")
    stringAdapter.toJson(writer, value.couponCode)
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value.lng)
    writer.endObject()
  }

  /**
   * Capacity 44 matches 21 characters of GeneratedJsonAdapter(, 22 of the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CartApplyCouponRequest").append(')') }
}
