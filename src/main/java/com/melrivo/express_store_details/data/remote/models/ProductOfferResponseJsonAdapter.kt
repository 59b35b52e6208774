/*
 * Reads and writes ProductOfferResponse with Moshi. fromJson fills locals from whichever of the
 * eight known keys appear, skips the rest, and checks the required fields once the object closes.
 * Both id and displayName must be present and non-null. The other six fields may be null. All four
 * integer fields share one boxed-Int adapter. toJson writes all eight keys in a fixed order, using
 * the same adapters.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductOfferResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductOfferResponse>() {
  /**
   * selectName returns the position of a name in this list, so branches 0 to 7 rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "status", "displayName",
      "offer_type", "nbr_items_purchased", "nbr_items_offer", "cumulatif", "offerProductsList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Int::class.javaObjectType asks for the boxed Integer type, so a JSON null can be read as a
   * null Int; status, offer_type and both item counts reuse this adapter.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "status")

  /**
   * The Map<String, String> type is built explicitly because generic arguments are lost at
   * runtime.
   */
  private val mapAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "displayName")

  /**
   * Boxed Boolean, so cumulatif can be read as null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "cumulatif")

  /**
   * Reads offerProductsList into a List<OfferedProductResponse>, which may be null.
   */
  private val listAdapter: JsonAdapter<List<OfferedProductResponse>?> =
      moshi.adapter<List<OfferedProductResponse>?>(Types.newParameterizedType(List::class.java,
      OfferedProductResponse::class.java), emptySet(), "offeredProducts")

  override fun fromJson(reader: JsonReader): ProductOfferResponse {
    var id: String? = null
    var status: Int? = null
    var displayName: Map<String, String>? = null
    var type: Int? = null
    var purchasedNum: Int? = null
    var offeredNum: Int? = null
    var cumulatif: Boolean? = null
    var offeredProducts: List<OfferedProductResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for _id fails at once; an absent _id is caught after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> status = integerAdapter.fromJson(reader)
        // displayName gets the same null check as id, because the constructor needs a non-null
        // map.
        2 -> displayName = mapAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayName", "displayName", reader)
        // Null values for the optional integer keys are stored as null, with no error.
        3 -> type = integerAdapter.fromJson(reader)
        4 -> purchasedNum = integerAdapter.fromJson(reader)
        5 -> offeredNum = integerAdapter.fromJson(reader)
        6 -> cumulatif = booleanAdapter.fromJson(reader)
        7 -> offeredProducts = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"_id": "a", "displayName": {"k": "v"}, "status": null} builds an offer with status
    // null and every other optional field null; without displayName, missingProperty raises an
    // error here.
    return ProductOfferResponse(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        status = status,
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
            reader),
        type = type,
        purchasedNum = purchasedNum,
        offeredNum = offeredNum,
        cumulatif = cumulatif,
        offeredProducts = offeredProducts
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductOfferResponse?) {
    // A null value throws at once.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("status")
    // status, offer_type and both counts are written through the same integer adapter that reads
    // them.
    integerAdapter.toJson(writer, value_.status)
    writer.name("displayName")
    mapAdapter.toJson(writer, value_.displayName)
    writer.name("offer_type")
    integerAdapter.toJson(writer, value_.type)
    writer.name("nbr_items_purchased")
    integerAdapter.toJson(writer, value_.purchasedNum)
    writer.name("nbr_items_offer")
    integerAdapter.toJson(writer, value_.offeredNum)
    writer.name("cumulatif")
    booleanAdapter.toJson(writer, value_.cumulatif)
    writer.name("offerProductsList")
    listAdapter.toJson(writer, value_.offeredProducts)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProductOfferResponse").append(')')
    }
}
