/*
 * Reads and writes StoreGlobalDiscountResponse as a JSON object with snake_case keys. fromJson
 * collects each known key into a local, skips unknown ones, and builds the response only after the
 * object is closed. toJson emits all six keys in the same order as options. _id is the only
 * required key. A null value is rejected as soon as it is read, and an absent one once the whole
 * object has been consumed. The String? adapter serves both currency_symbol and discount_type, and
 * the Float? adapter serves all three numeric keys.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StoreGlobalDiscountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreGlobalDiscountResponse>() {
  /**
   * This order fixes the when indices below, from 0 for _id through 5 for max_off.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "currency_symbol",
      "target_amount", "amount_percentage", "discount_type", "max_off")

  /**
   * Typed non-null to match id; the checks after reading and after endObject are what enforce
   * that.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val currencyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "targetAmount")

  override fun fromJson(reader: JsonReader): StoreGlobalDiscountResponse {
    var id: String? = null
    var currency: String? = null
    var targetAmount: Float? = null
    var amount: Float? = null
    var discountType: String? = null
    var maxOff: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          // An explicit "_id": null fails here, before any later keys are read.
          if (id == null) {
            throw Util.unexpectedNull("id", "_id", reader)
          }
        }
        1 -> currency = currencyAdapter.fromJson(reader)
        2 -> targetAmount = floatAdapter.fromJson(reader)
        3 -> amount = floatAdapter.fromJson(reader)
        4 -> discountType = currencyAdapter.fromJson(reader)
        5 -> maxOff = floatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (id == null) {
      // Reached only when _id never appeared. For {"max_off":5} every other field would be fine,
      // but this still throws.
      throw Util.missingProperty("id", "_id", reader)
    }
    // The arguments are positional and follow the constructor order, so discountType lands in the
    // type property.
    return StoreGlobalDiscountResponse(id, currency, targetAmount, amount, discountType, maxOff)
  }

  override fun toJson(writer: JsonWriter, value_: StoreGlobalDiscountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    idAdapter.toJson(writer, value_.id)
    writer.name("currency_symbol")
    currencyAdapter.toJson(writer, value_.currency)
    writer.name("target_amount")
    floatAdapter.toJson(writer, value_.targetAmount)
    writer.name("amount_percentage")
    floatAdapter.toJson(writer, value_.amount)
    writer.name("discount_type")
    currencyAdapter.toJson(writer, value_.type)
    writer.name("max_off")
    floatAdapter.toJson(writer, value_.maxOff)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("StoreGlobalDiscountResponse").append(')')
     }
}
