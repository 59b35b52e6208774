/*
 * Converts CartUserDetailsResponse to and from JSON using Moshi's streaming reader and writer.
 * fromJson fills four nullable locals through the shared string adapter, skipping unknown keys. It
 * checks for missing fields only after the whole object has been read. toJson writes the four keys
 * back in the same order. None of the properties has a default, so the constructor is always
 * called directly.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartUserDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartUserDetailsResponse>() {
  /**
   * Each name's index is the value selectName returns for the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "email", "last_name",
      "username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CartUserDetailsResponse").append(')') }

  override fun fromJson(reader: JsonReader): CartUserDetailsResponse {
    var userId: String? = null
    var email: String? = null
    var lastname: String? = null
    var fullName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull at once. This is different from an absent
        // key, which is reported only after the object is closed.
        0 -> userId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userId", "_id", reader)
        1 -> email = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("email", "email", reader)
        2 -> lastname = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lastname", "last_name", reader)
        3 -> fullName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fullName", "username", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before any missingProperty check, so the reader has already
    // moved past the object when an error is thrown.
    reader.endObject()
    // The first absent field in constructor order is reported. For example,
    // {"_id":"a","email":"b"} fails with missingProperty for lastname (last_name), and username is
    // never checked.
    return CartUserDetailsResponse(
        userId = userId ?: throw Util.missingProperty("userId", "_id", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        lastname = lastname ?: throw Util.missingProperty("lastname", "last_name", reader),
        fullName = fullName ?: throw Util.missingProperty("fullName", "username", reader)
    )
  }

  /**
   * A null response throws instead of writing JSON null; the adapter has to be wrapped with
   * nullSafe to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: CartUserDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastname)
    writer.name("username")
    stringAdapter.toJson(writer, value_.fullName)
    writer.endObject()
  }
}
