/*
 * Converts CartMoneyConverter to and from JSON with Moshi. All three properties are nullable, so
 * fromJson never reports a missing or null key; absent keys just stay null. The nested object is
 * passed to the Data adapter obtained from Moshi, and that adapter enforces Data's own rules.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
public class CartMoneyConverterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartMoneyConverter>() {
  /**
   * Indexes 0 to 2 match the when branches in fromJson, and any other key gets -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("converted", "status", "data")

  /**
   * javaObjectType asks for the boxed Boolean type so that a null can be held. The same adapter
   * serves both converted and status.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "converted")

  /**
   * Typed as nullable, so a missing or null "data" leaves data null in the result.
   */
  private val dataAdapter: JsonAdapter<CartMoneyConverter.Data?> =
      moshi.adapter(CartMoneyConverter.Data::class.java, emptySet(), "data")

  /**
   * The capacity of 40 matches the result's length: 21 characters for the prefix, 18 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CartMoneyConverter").append(')') }

  public override fun fromJson(reader: JsonReader): CartMoneyConverter {
    var converted: Boolean? = null
    var status: Boolean? = null
    var data: CartMoneyConverter.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> converted = booleanAdapter.fromJson(reader)
        1 -> status = booleanAdapter.fromJson(reader)
        2 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped name and value together, because selectName leaves an
          // unmatched name unread.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CartMoneyConverter(
        converted = converted,
        status = status,
        data = data
    )
  }

  /**
   * A null value_ throws instead of writing a JSON null; use nullSafe() where null must be
   * written.
   */
  public override fun toJson(writer: JsonWriter, value_: CartMoneyConverter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("converted")
    booleanAdapter.toJson(writer, value_.converted)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
