/*
 * Converts a cart-add request between JSON and CartAddRequest with Moshi, mapping keys such as
 * resto_id and food onto storeId and item. fromJson reads keys in any order into nullable locals.
 * It rejects explicit nulls at once and absent keys only after the closing brace. It then builds
 * the result through either the plain constructor or a cached reflected default-argument
 * constructor, chosen by a bit mask. toJson writes all eight keys in a fixed order.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartAddRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CartAddRequest>() {
  /**
   * selectName returns a position in this list, so the when branches in fromJson depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action_type", "user_id",
      "resto_id", "lat", "lng", "food", "for_someone_else", "payment_method")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "actionType")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "lat")

  private val itemAdapter: JsonAdapter<CartItemDetailsRequest> =
      moshi.adapter(CartItemDetailsRequest::class.java, emptySet(), "item")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "forSomeoneElse")

  /**
   * Caches the reflected default-argument constructor after its first lookup; concurrent first
   * calls may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<CartAddRequest>? = null

  override fun fromJson(reader: JsonReader): CartAddRequest {
    var actionType: String? = null
    var userId: String? = null
    var storeId: String? = null
    var lat: Double? = null
    var lng: Double? = null
    var item: CartItemDetailsRequest? = null
    var forSomeoneElse: Boolean? = null
    var paymentMethod: String? = null
    // All bits start set; bit 0 stands for actionType and is cleared only when action_type is
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actionType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("actionType", "action_type", reader)
          // Clear the bit of the parameter that has a default value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // An explicit JSON null throws here at once, while a repeated key just overwrites the
        // earlier value.
        1 -> userId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userId", "user_id", reader)
        2 -> storeId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("storeId", "resto_id", reader)
        3 -> lat = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lat", "lat", reader)
        4 -> lng = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lng", "lng", reader)
        5 -> item = itemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("item", "food", reader)
        6 -> forSomeoneElse = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("forSomeoneElse", "for_someone_else", reader)
        7 -> paymentMethod = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentMethod", "payment_method", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with action_type present, mask0 is 0xfffffffe, the primary constructor runs and the
    // cast cannot fail. Without it, mask0 stays -1 and the else branch leaves actionType to its
    // default.
    return if (mask0 == 0xfffffffe.toInt()) {
      CartAddRequest(
          actionType = actionType as String,
          userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
          storeId = storeId ?: throw Util.missingProperty("storeId", "resto_id", reader),
          lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
          lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
          item = item ?: throw Util.missingProperty("item", "food", reader),
          forSomeoneElse = forSomeoneElse ?: throw Util.missingProperty("forSomeoneElse",
              "for_someone_else", reader),
          paymentMethod =paymentMethod ?: throw Util.missingProperty("paymentMethod",
              "payment_method", reader)
      )
    } else {
      // The parameter types are the primary constructor's plus an Int mask and the marker type,
      // which is the shape of Kotlin's default-argument constructor; any change to
      // CartAddRequest's parameters must be mirrored here.
      val localConstructor: Constructor<CartAddRequest> = constructorRef ?:
          CartAddRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          CartItemDetailsRequest::class.java,Boolean::class.javaPrimitiveType,String::class.java,Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // actionType may be null here; its set bit in mask0 tells the constructor to use the default
      // instead, and the trailing null fills the marker slot.
      localConstructor.newInstance(
          actionType,
          userId ?: throw Util.missingProperty("userId", "user_id", reader),
          storeId ?: throw Util.missingProperty("storeId", "resto_id", reader),
          lat ?: throw Util.missingProperty("lat", "lat", reader),
          lng ?: throw Util.missingProperty("lng", "lng", reader),
          item ?: throw Util.missingProperty("item", "food", reader),
          forSomeoneElse ?: throw Util.missingProperty("forSomeoneElse",
              "for_someone_else", reader),
          paymentMethod ?: throw Util.missingProperty("paymentMethod",
              "payment_method", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Nothing is validated on the way out: each property is written under its JSON key, in the same
   * order as the options list.
   */
  override fun toJson(writer: JsonWriter, value: CartAddRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action_type")
    stringAdapter.toJson(writer, value.actionType)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("resto_id")
    stringAdapter.toJson(writer, value.storeId)
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value.lng)
    writer.name("food")
    itemAdapter.toJson(writer, value.item)
    writer.name("for_someone_else")
    booleanAdapter.toJson(writer, value.forSomeoneElse)
    writer.name("payment_method")
    stringAdapter.toJson(writer, value.paymentMethod)
    writer.endObject()
  }

  /**
   * Capacity 36 is 21 characters of GeneratedJsonAdapter(, 14 of CartAddRequest and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("CartAddRequest").append(')')
  }
}
