/*
 * Converts CartUpdateRequest to and from JSON with Moshi's streaming API. fromJson collects the
 * eight fields into nullable locals and tracks in a bit mask whether the defaulted actionType was
 * present. It then either calls the constructor directly or uses Kotlin's defaults constructor
 * through reflection. That constructor is looked up once and cached in constructorRef. toJson
 * writes all eight keys in constructor order.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartUpdateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartUpdateRequest>() {
  /**
   * Caches the reflective defaults constructor so that getDeclaredConstructor runs only the first
   * time a request lacks action_type. Volatile makes a value stored by one thread visible to the
   * others.
   */
  @Volatile
  private var constructorRef: Constructor<CartUpdateRequest>? = null

  /**
   * The index of each name is the selectName result used by the when branches in fromJson.
   * Reordering this list without changing those branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action_type", "user_id",
      "cart_id", "resto_id", "lat", "lng", "food", "for_someone_else")

  /**
   * One string adapter is shared by actionType, userId, cartId and storeId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "actionType")

  /**
   * Primitive double and boolean adapters back the non-null lat, lng and forSomeoneElse
   * properties.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "lat")

  private val itemDetailsRequestAdapter: JsonAdapter<CartItemDetailsRequest> =
      moshi.adapter(CartItemDetailsRequest::class.java, emptySet(), "item")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "forSomeoneElse")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CartUpdateRequest").append(')') }

  override fun fromJson(reader: JsonReader): CartUpdateRequest {
    var actionType: String? = null
    var userId: String? = null
    var cartId: String? = null
    var storeId: String? = null
    var lat: Double? = null
    var lng: Double? = null
    var item: CartItemDetailsRequest? = null
    var forSomeoneElse: Boolean? = null
    // Starts with every bit set, which marks every defaulted parameter as absent. Bit 0 belongs to
    // actionType, the only parameter with a default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actionType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("actionType", "action_type", reader)
          // Clears bit 0 to record that action_type was read. For example, -1 and 0xfffffffe gives
          // 0xfffffffe, which is -2.
          mask = mask and 0xfffffffe.toInt()
        }
        // A key that is present with a JSON null value throws unexpectedNull here. A key that is
        // missing is only caught after the loop, by missingProperty.
        1 -> userId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userId", "user_id", reader)
        2 -> cartId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cartId", "cart_id", reader)
        3 -> storeId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("storeId", "resto_id", reader)
        4 -> lat = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lat", "lat", reader)
        5 -> lng = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lng", "lng", reader)
        6 -> item = itemDetailsRequestAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("item", "food", reader)
        7 -> forSomeoneElse = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("forSomeoneElse", "for_someone_else", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -2 means action_type was read, so every argument is known and no reflection is
    // needed.
    if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CartUpdateRequest(
          actionType = actionType as String,
          userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
          cartId = cartId ?: throw Util.missingProperty("cartId", "cart_id", reader),
          storeId = storeId ?: throw Util.missingProperty("storeId", "resto_id", reader),
          lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
          lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
          item = item ?: throw Util.missingProperty("item", "food", reader),
          forSomeoneElse = forSomeoneElse ?: throw Util.missingProperty("forSomeoneElse", "for_someone_else", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CartUpdateRequest> = this.constructorRef ?:
          CartUpdateRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, CartItemDetailsRequest::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // This path runs when action_type was absent. The mask is still -1, so bit 0 makes the
      // defaults constructor substitute "UPDATE_FOOD" for the null actionType. The trailing null
      // fills the marker parameter. Required fields still throw missingProperty if absent.
      return localConstructor.newInstance(
          actionType,
          userId ?: throw Util.missingProperty("userId", "user_id", reader),
          cartId ?: throw Util.missingProperty("cartId", "cart_id", reader),
          storeId ?: throw Util.missingProperty("storeId", "resto_id", reader),
          lat ?: throw Util.missingProperty("lat", "lat", reader),
          lng ?: throw Util.missingProperty("lng", "lng", reader),
          item ?: throw Util.missingProperty("item", "food", reader),
          forSomeoneElse ?: throw Util.missingProperty("forSomeoneElse", "for_someone_else", reader),
          mask,
          null
      )
    }
  }

  /**
   * Writing a null request throws, so callers that need JSON null must wrap the adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: CartUpdateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // action_type is written even when it holds the default, so the output always has all eight
    // keys.
    writer.beginObject()
    writer.name("action_type")
    stringAdapter.toJson(writer, value_.actionType)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("cart_id")
    stringAdapter.toJson(writer, value_.cartId)
    writer.name("resto_id")
    stringAdapter.toJson(writer, value_.storeId)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.name("food")
    itemDetailsRequestAdapter.toJson(writer, value_.item)
    writer.name("for_someone_else")
    booleanAdapter.toJson(writer, value_.forSomeoneElse)
    writer.endObject()
  }
}
