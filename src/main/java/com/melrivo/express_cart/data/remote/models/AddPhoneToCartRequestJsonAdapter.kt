/*
 * Converts AddPhoneToCartRequest to and from a JSON object with the keys cart_id, receiver_name
 * and phone_numbers. fromJson reads each known key into a nullable local and skips unknown keys.
 * It then builds the object, throwing when any key was missing. toJson writes all three keys in a
 * fixed order. Nested values are delegated to adapters fetched from Moshi when the adapter is
 * constructed.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddPhoneToCartRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddPhoneToCartRequest>() {
  /**
   * selectName returns the index of a matched key in this list, so the order here must match the
   * 0, 1 and 2 branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("cart_id", "receiver_name", "phone_numbers")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "cartId")

  /**
   * The element type is built with Types because List<String> is erased at runtime and
   * List::class.java alone would lose the String argument.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "phoneNumbers")

  override fun fromJson(reader: JsonReader): AddPhoneToCartRequest {
    reader.beginObject()
    var cartId: String? = null
    var receiverName: String? = null
    var phoneNumbers: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here at once, and the error reports both the property
        // and JSON names. If a key appears twice, the later value overwrites the earlier one.
        0 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "cart_id",
            reader)
        1 -> receiverName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiverName",
            "receiver_name", reader)
        2 -> phoneNumbers = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("phoneNumbers", "phone_numbers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName only consumes the key, so skipValue must follow to consume its value,
          // including any nested object or array, and keep the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and raises missingProperty, so all three
    // keys are mandatory. An empty phone_numbers array is still accepted.
    return AddPhoneToCartRequest(
        cartId = cartId ?: throw Util.missingProperty("cartId", "cart_id", reader),
        receiverName = receiverName ?: throw Util.missingProperty("receiverName", "receiver_name",
            reader),
        phoneNumbers = phoneNumbers ?: throw Util.missingProperty("phoneNumbers",
            "phone_numbers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddPhoneToCartRequest?) {
    // A null top-level value cannot be written. Nullable writes need the adapter wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart_id")
    stringAdapter.toJson(writer, value_.cartId)
    writer.name("receiver_name")
    stringAdapter.toJson(writer, value_.receiverName)
    writer.name("phone_numbers")
    listOfStringAdapter.toJson(writer, value_.phoneNumbers)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AddPhoneToCartRequest").append(')') }
}
