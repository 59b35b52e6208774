/*
 * Converts a restaurant phone JSON object to and from CartRestaurantPhoneResponse using Moshi's
 * streaming reader and writer. fromJson reads the object's names in a single pass, matches each
 * one against the options table and passes its value to the shared string adapter, then builds the
 * response. toJson always writes both keys, code first and then number.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartRestaurantPhoneResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartRestaurantPhoneResponse>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CartRestaurantPhoneResponse").append(')') }

  override fun fromJson(reader: JsonReader): CartRestaurantPhoneResponse {
    var code: String? = null
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Neither a JSON null nor an absent key is rejected here, so either field of the response
        // may be null.
        0 -> code = stringAdapter.fromJson(reader)
        1 -> number = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartRestaurantPhoneResponse(
        code = code,
        number = number
    )
  }

  /**
   * Only a non-null response can be written; a null value fails immediately instead of writing
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CartRestaurantPhoneResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }
}
