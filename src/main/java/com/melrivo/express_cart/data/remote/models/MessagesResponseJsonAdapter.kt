/*
 * Turns a JSON object into MessagesResponse and back, sharing one String adapter for both fields.
 * Reading skips any key other than restaurant and cart_id and leaves absent ones null. Writing
 * always emits both keys, restaurant first.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessagesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MessagesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("restaurant", "cart_id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "restaurant")

  override fun fromJson(reader: JsonReader): MessagesResponse {
    var restaurant: String? = null
    var cartId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> restaurant = stringAdapter.fromJson(reader)
        1 -> cartId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MessagesResponse(
        restaurant = restaurant,
        cartId = cartId
    )
  }

  /**
   * A null field passes through the String adapter as a null value. Whether its key then appears
   * in the output depends on how the writer handles nulls.
   */
  override fun toJson(writer: JsonWriter, value_: MessagesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("restaurant")
    stringAdapter.toJson(writer, value_.restaurant)
    writer.name("cart_id")
    stringAdapter.toJson(writer, value_.cartId)
    writer.endObject()
  }

  /**
   * Capacity 38 is 21 prefix characters, plus 16 for the type name, plus one parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MessagesResponse").append(')') }
}
