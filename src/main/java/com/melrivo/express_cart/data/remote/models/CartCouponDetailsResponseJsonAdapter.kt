/*
 * Reads and writes CartCouponDetailsResponse with Moshi, where all seven properties are optional.
 * fromJson accepts keys in any order, and a key that is absent or explicitly null leaves its
 * property null rather than raising an error. Unknown keys are skipped. toJson writes every key in
 * a fixed order, whether its value is null or not.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartCouponDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartCouponDetailsResponse>() {
  /**
   * selectName returns an index into this list, which the branches in fromJson must follow in
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "code", "max_off",
      "amount", "target_amount", "coupon_title", "dedicated_message")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * javaObjectType asks for a boxed Float so the adapter can yield null for max_off, amount and
   * target_amount.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "maxOff")

  override fun fromJson(reader: JsonReader): CartCouponDetailsResponse {
    var type: String? = null
    var code: String? = null
    var maxOff: Float? = null
    var amount: Float? = null
    var targetAmount: Float? = null
    var couponTitle: String? = null
    var couponDedicatedMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check follows the read because the delegate is typed to allow null; a repeated
        // key overwrites the earlier value.
        0 -> type = stringAdapter.fromJson(reader)
        1 -> code = stringAdapter.fromJson(reader)
        2 -> maxOff = floatAdapter.fromJson(reader)
        3 -> amount = floatAdapter.fromJson(reader)
        4 -> targetAmount = floatAdapter.fromJson(reader)
        5 -> couponTitle = stringAdapter.fromJson(reader)
        6 -> couponDedicatedMessage = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartCouponDetailsResponse(
        type = type,
        code = code,
        maxOff = maxOff,
        amount = amount,
        targetAmount = targetAmount,
        couponTitle = couponTitle,
        couponDedicatedMessage = couponDedicatedMessage
    )
  }

  /**
   * Null properties are handed to the delegates as null, so whether those keys appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: CartCouponDetailsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("max_off")
    floatAdapter.toJson(writer, value.maxOff)
    writer.name("amount")
    floatAdapter.toJson(writer, value.amount)
    writer.name("target_amount")
    floatAdapter.toJson(writer, value.targetAmount)
    writer.name("coupon_title")
    stringAdapter.toJson(writer, value.couponTitle)
    writer.name("dedicated_message")
    stringAdapter.toJson(writer, value.couponDedicatedMessage)
    writer.endObject()
  }

  /**
   * Capacity 47 covers 21 characters of GeneratedJsonAdapter(, 25 of the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CartCouponDetailsResponse").append(')') }
}
