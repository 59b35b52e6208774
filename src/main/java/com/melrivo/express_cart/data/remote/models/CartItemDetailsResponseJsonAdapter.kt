/*
 * Converts CartItemDetailsResponse to and from JSON with Moshi by matching each JSON key to a
 * property by hand. fromJson streams the object once and keeps each value in a nullable local. It
 * builds the response only after the object closes, so a required key that is absent is reported
 * after every key has been read. toJson writes the eleven keys in the same order that the options
 * table lists them, using one shared adapter per value type.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
public class CartItemDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartItemDetailsResponse>() {
  /**
   * The order here must match the branches in fromJson. selectName returns 0 for "_id" up to 10
   * for "offer_discount", and -1 for any other key. Reordering one without the other sends values
   * into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "parent_id", "food_id",
      "price", "instruction", "quantity", "type", "has_offer", "index_food_offer",
      "original_price", "offer_discount")

  /**
   * Shared by _id, food_id and instruction, whose properties are non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cartItemId")

  /**
   * Used for parent_id, type and index_food_offer, where a null result is stored as is.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "parentId")

  /**
   * Shared by price, original_price and offer_discount.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "price")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "quantity")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasOffer")

  /**
   * The capacity of 45 is the exact length of the result: 21 characters for the prefix, 23 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CartItemDetailsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CartItemDetailsResponse {
    // Each local stays null until its key is read, so a null after the loop means the key never
    // appeared.
    var cartItemId: String? = null
    var parentId: String? = null
    var productId: String? = null
    var price: Float? = null
    var note: String? = null
    var quantity: Int? = null
    var type: String? = null
    var hasOffer: Boolean? = null
    var offerId: String? = null
    var originalPrice: Float? = null
    var offerDiscount: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // A key that is present with a null value fails here with unexpectedNull. This is
        // different from an absent key, which fails after the loop with missingProperty.
        0 -> cartItemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartItemId",
            "_id", reader)
        // An explicit null and an absent parent_id both leave parentId null, and neither one is an
        // error.
        1 -> parentId = nullableStringAdapter.fromJson(reader)
        2 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "food_id", reader)
        3 -> price = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        4 -> note = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("note",
            "instruction", reader)
        5 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        6 -> type = nullableStringAdapter.fromJson(reader)
        7 -> hasOffer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasOffer",
            "has_offer", reader)
        8 -> offerId = nullableStringAdapter.fromJson(reader)
        9 -> originalPrice = floatAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("originalPrice", "original_price", reader)
        10 -> offerDiscount = floatAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("offerDiscount", "offer_discount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required properties are checked in constructor order, so only the first absent one is
    // reported. For example, a body without "quantity" fails here, while "quantity": null has
    // already failed inside the loop.
    return CartItemDetailsResponse(
        cartItemId = cartItemId ?: throw Util.missingProperty("cartItemId", "_id", reader),
        parentId = parentId,
        productId = productId ?: throw Util.missingProperty("productId", "food_id", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        note = note ?: throw Util.missingProperty("note", "instruction", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        type = type,
        hasOffer = hasOffer ?: throw Util.missingProperty("hasOffer", "has_offer", reader),
        offerId = offerId,
        originalPrice = originalPrice ?: throw Util.missingProperty("originalPrice",
            "original_price", reader),
        offerDiscount = offerDiscount ?: throw Util.missingProperty("offerDiscount",
            "offer_discount", reader)
    )
  }

  /**
   * A null value_ is rejected rather than written, so callers that need to write nulls wrap this
   * adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: CartItemDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.cartItemId)
    writer.name("parent_id")
    // Whether a null parentId shows up in the output depends on the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value_.parentId)
    writer.name("food_id")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("price")
    floatAdapter.toJson(writer, value_.price)
    writer.name("instruction")
    stringAdapter.toJson(writer, value_.note)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("has_offer")
    booleanAdapter.toJson(writer, value_.hasOffer)
    writer.name("index_food_offer")
    nullableStringAdapter.toJson(writer, value_.offerId)
    writer.name("original_price")
    floatAdapter.toJson(writer, value_.originalPrice)
    writer.name("offer_discount")
    floatAdapter.toJson(writer, value_.offerDiscount)
    writer.endObject()
  }
}
