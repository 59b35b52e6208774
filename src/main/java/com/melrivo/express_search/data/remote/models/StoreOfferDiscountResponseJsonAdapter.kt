/*
 * Reads and writes StoreOfferDiscountResponse as a JSON object with offer_type, target_amount,
 * offer_amount, max_off and offer_status. Every property is nullable, so fromJson has no
 * required-key checks. Keys may come in any order, unknown ones are skipped, and missing ones stay
 * null. Three adapters cover the five keys, and the Float? adapter is shared by all three amounts.
 * toJson writes the keys in options order.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StoreOfferDiscountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreOfferDiscountResponse>() {
  /**
   * The position in this list is what selectName returns, so offer_status is index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offer_type", "target_amount",
      "offer_amount", "max_off", "offer_status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "offerType")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "targetAmount")

  /**
   * Asks for the boxed Boolean class so the adapter matches the nullable offer_status.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  override fun fromJson(reader: JsonReader): StoreOfferDiscountResponse {
    var offerType: String? = null
    var targetAmount: Float? = null
    var offerAmount: Float? = null
    var maxOff: Float? = null
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"offer_amount":10,"offer_status":true}, indices 2 and 4 fire, giving offerAmount 10.0
      // and status true, with the rest null.
      when (reader.selectName(options)) {
        0 -> offerType = stringAdapter.fromJson(reader)
        1 -> targetAmount = floatAdapter.fromJson(reader)
        2 -> offerAmount = floatAdapter.fromJson(reader)
        3 -> maxOff = floatAdapter.fromJson(reader)
        4 -> status = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments keep each local tied to its property whatever the declaration order.
    return StoreOfferDiscountResponse(
        offerType = offerType,
        targetAmount = targetAmount,
        offerAmount = offerAmount,
        maxOff = maxOff,
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreOfferDiscountResponse?) {
    // A null value has to go through a nullSafe wrapper; this method writes only a real object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offer_type")
    stringAdapter.toJson(writer, value_.offerType)
    writer.name("target_amount")
    floatAdapter.toJson(writer, value_.targetAmount)
    writer.name("offer_amount")
    floatAdapter.toJson(writer, value_.offerAmount)
    writer.name("max_off")
    floatAdapter.toJson(writer, value_.maxOff)
    writer.name("offer_status")
    booleanAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("StoreOfferDiscountResponse").append(')')
     }
}
