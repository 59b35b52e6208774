/*
 * Converts StoreResponseDiscount to and from JSON with Moshi. fromJson walks the object once and
 * routes each key by its index in options to a shared String or Float adapter, then builds the
 * model from whatever it saw. toJson writes all six keys in a fixed order, using the same JSON
 * names, so a model read and written back keeps its keys.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StoreResponseDiscountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreResponseDiscount>() {
  /**
   * Index order here must match the branches in fromJson: position 2, "target_amount", feeds
   * targetAmount, so inserting a key shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "currency_symbol",
      "target_amount", "amount_percentage", "discount_type", "max_off")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Boxed Float type, so a JSON null reads as null instead of failing; this one adapter serves all
   * three number fields.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "targetAmount")

  public override fun fromJson(reader: JsonReader): StoreResponseDiscount {
    var id: String? = null
    var currency: String? = null
    var targetAmount: Float? = null
    var amount: Float? = null
    var type: String? = null
    var maxOff: Float? = null
    reader.beginObject()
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
    // Keys never seen stay null, so an empty object {} yields a discount with every property null,
    // since no field is required.
    return StoreResponseDiscount(
        id = id,
        currency = currency,
        targetAmount = targetAmount,
        amount = amount,
        type = type,
        maxOff = maxOff
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StoreResponseDiscount?) {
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

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StoreResponseDiscount").append(')')
  }
}
