/*
 * Maps StoreGlobalDiscountResponse to and from JSON with no required keys: each of the six fields
 * accepts an explicit null or absence and then ends up null. The strings share one nullable String
 * adapter and the three amounts share one boxed Float adapter, both fetched from Moshi once at
 * construction.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StoreGlobalDiscountResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreGlobalDiscountResponse>() {
  /**
   * The selectName indices 0 to 5 follow this key order and must stay aligned with the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "currency_symbol",
      "target_amount", "amount_percentage", "discount_type", "max_off")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * javaObjectType requests the boxed Float type, so a JSON null decodes to null instead of
   * failing as a primitive float would.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "targetAmount")

  override fun fromJson(reader: JsonReader): StoreGlobalDiscountResponse {
    var id: String? = null
    var currency: String? = null
    var targetAmount: Float? = null
    var amount: Float? = null
    var type: String? = null
    var maxOff: Float? = null
    reader.beginObject()
    // Because no branch throws, a duplicated key keeps the last value, and an empty object {}
    // yields all six fields null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> currency = stringAdapter.fromJson(reader)
        2 -> targetAmount = floatAdapter.fromJson(reader)
        3 -> amount = floatAdapter.fromJson(reader)
        4 -> type = stringAdapter.fromJson(reader)
        5 -> maxOff = floatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreGlobalDiscountResponse(
        id = id,
        currency = currency,
        targetAmount = targetAmount,
        amount = amount,
        type = type,
        maxOff = maxOff,
    )
  }

  /**
   * Null fields are still passed to the writer with their key; the writer's serializeNulls setting
   * decides whether they appear as null or are dropped.
   */
  override fun toJson(writer: JsonWriter, value_: StoreGlobalDiscountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("currency_symbol")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("target_amount")
    floatAdapter.toJson(writer, value_.targetAmount)
    writer.name("amount_percentage")
    floatAdapter.toJson(writer, value_.amount)
    writer.name("discount_type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("max_off")
    floatAdapter.toJson(writer, value_.maxOff)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("StoreGlobalDiscountResponse").append(')') }
}
