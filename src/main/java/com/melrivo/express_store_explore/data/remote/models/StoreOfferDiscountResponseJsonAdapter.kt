/*
 * Converts StoreOfferDiscountResponse to and from a JSON object with five snake_case keys. Three
 * adapters taken from the given Moshi handle the String, Float and Boolean fields, and one Float
 * adapter serves target_amount, offer_amount and max_off. Reading never fails on a missing or null
 * key, since each such field simply stays null.
 */
package com.melrivo.express_store_explore.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class StoreOfferDiscountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreOfferDiscountResponse>() {
  /**
   * The order fixes the indices selectName returns, from offer_type at 0 through offer_status at
   * 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offer_type", "target_amount",
      "offer_amount", "max_off", "offer_status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "offerType")

  /**
   * javaObjectType gives the boxed Float, so a JSON null reads as null rather than failing.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "targetAmount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("StoreOfferDiscountResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): StoreOfferDiscountResponse {
    var offerType: String? = null
    var targetAmount: Float? = null
    var offerAmount: Float? = null
    var maxOff: Float? = null
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> offerType = nullableStringAdapter.fromJson(reader)
        1 -> targetAmount = nullableFloatAdapter.fromJson(reader)
        2 -> offerAmount = nullableFloatAdapter.fromJson(reader)
        3 -> maxOff = nullableFloatAdapter.fromJson(reader)
        4 -> status = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's value so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No check is needed before building, because every constructor parameter is nullable.
    return StoreOfferDiscountResponse(
        offerType = offerType,
        targetAmount = targetAmount,
        offerAmount = offerAmount,
        maxOff = maxOff,
        status = status
        )
  }

  override fun toJson(writer: JsonWriter, value_: StoreOfferDiscountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written in the same order; whether null values appear in the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("offer_type")
    nullableStringAdapter.toJson(writer, value_.offerType)
    writer.name("target_amount")
    nullableFloatAdapter.toJson(writer, value_.targetAmount)
    writer.name("offer_amount")
    nullableFloatAdapter.toJson(writer, value_.offerAmount)
    writer.name("max_off")
    nullableFloatAdapter.toJson(writer, value_.maxOff)
    writer.name("offer_status")
    nullableBooleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
