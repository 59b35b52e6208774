/*
 * Reads and writes StoreOfferResponse as a JSON object with free_delivery, special_offers and
 * discount keys. A primitive Boolean adapter, a list adapter for StoreSpecialOfferResponse and the
 * StoreOfferDiscountResponse adapter are fetched once from the given Moshi, so nested discount
 * objects go through their own adapter. fromJson collects values in locals and builds the result
 * only after endObject, while toJson writes the three keys in a fixed order.
 */
package com.melrivo.express_store_explore.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class StoreOfferResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreOfferResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("free_delivery", "special_offers",
      "discount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "freeDelivery")

  private val nullableStoreSpecialOfferResponseListAdapter:
      JsonAdapter<List<StoreSpecialOfferResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreSpecialOfferResponse::class.java),
      emptySet(), "specialOffers")

  private val nullableStoreOfferDiscountResponseAdapter: JsonAdapter<StoreOfferDiscountResponse?> =
      moshi.adapter(StoreOfferDiscountResponse::class.java, emptySet(), "discount")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StoreOfferResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): StoreOfferResponse {
    // Boxed so that an absent free_delivery key can be told apart from false after the loop.
    var freeDelivery: Boolean? = null
    var specialOffers: List<StoreSpecialOfferResponse>? = null
    var discount: StoreOfferDiscountResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for free_delivery fails here with unexpectedNull, naming both the property
        // and the JSON key.
        0 -> freeDelivery = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeDelivery",
            "free_delivery", reader)
        1 -> specialOffers = nullableStoreSpecialOfferResponseListAdapter.fromJson(reader)
        // A null or missing discount or special_offers is accepted and stays null.
        2 -> discount = nullableStoreOfferDiscountResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing free_delivery fails here; for example, {"discount":null} throws missingProperty
    // for freeDelivery.
    return StoreOfferResponse(
        freeDelivery = freeDelivery ?: throw Util.missingProperty("freeDelivery", "free_delivery",
            reader),
        specialOffers = specialOffers,
        discount = discount
        )
  }

  override fun toJson(writer: JsonWriter, value_: StoreOfferResponse?) {
    // A null input throws, so writing a nullable value needs the nullSafe() wrapper that the
    // message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("free_delivery")
    booleanAdapter.toJson(writer, value_.freeDelivery)
    writer.name("special_offers")
    nullableStoreSpecialOfferResponseListAdapter.toJson(writer, value_.specialOffers)
    writer.name("discount")
    nullableStoreOfferDiscountResponseAdapter.toJson(writer, value_.discount)
    writer.endObject()
  }
}
