/*
 * Converts OfferedProductsResponse, an offer with its nested product list, to and from JSON
 * through Moshi. fromJson accepts keys in any order. It maps each key through selectName to a
 * position in options and fills local variables, which are checked and assembled after endObject.
 * toJson emits all eight keys in options order. _id and displayName are required and can fail in
 * two ways: a JSON null throws unexpectedNull while reading, and an absent key throws
 * missingProperty at the end.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OfferedProductsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfferedProductsResponse>() {
  /**
   * Positions 0 to 7 here are the branch numbers in fromJson, so inserting or reordering a key
   * shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "_id", "displayName",
      "offer_type", "nbr_items_purchased", "nbr_items_offer", "cumulatif", "offerProductsList")

  /**
   * Serves all four nullable Int fields: status, offer_type, nbr_items_purchased and
   * nbr_items_offer.
   */
  private val statusAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Declared non-null, so a displayName of JSON null is rejected in fromJson rather than stored.
   */
  private val displayNameAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "displayName")

  private val cumulativeAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "cumulative")

  /**
   * Each element is decoded by the adapter this Moshi instance supplies for
   * OfferedProductResponse. Any exception that adapter throws, such as for a product without
   * product_id, ends parsing of the whole offer.
   */
  private val offeredProductsAdapter: JsonAdapter<List<OfferedProductResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OfferedProductResponse::class.java),
      emptySet(),
      "offeredProducts")

  /**
   * Capacity 45 is 21 prefix characters plus 23 for the class name plus 1.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OfferedProductsResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): OfferedProductsResponse {
    var status: Int? = null
    var id: String? = null
    var displayName: Map<String, String>? = null
    var offerType: Int? = null
    var productPurchasedNum: Int? = null
    var productOfferedNum: Int? = null
    var cumulative: Boolean? = null
    var offeredProducts: List<OfferedProductResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = statusAdapter.fromJson(reader)
        1 -> {
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        }
        // Because displayName is required, a null here throws immediately instead of waiting for
        // the end-of-object check.
        2 -> {
          displayName = displayNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
              "displayName", reader)
        }
        3 -> offerType = statusAdapter.fromJson(reader)
        4 -> productPurchasedNum = statusAdapter.fromJson(reader)
        5 -> productOfferedNum = statusAdapter.fromJson(reader)
        6 -> cumulative = cumulativeAdapter.fromJson(reader)
        7 -> offeredProducts = offeredProductsAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"_id":"o1","displayName":{"en":"2 for 1"}} builds a response with every other
    // field null. Leaving out displayName throws missingProperty instead.
    return OfferedProductsResponse(
        status = status,
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
            reader),
        offerType = offerType,
        productPurchasedNum = productPurchasedNum,
        productOfferedNum = productOfferedNum,
        cumulative = cumulative,
        offeredProducts = offeredProducts
    )
  }

  override fun toJson(writer: JsonWriter, value: OfferedProductsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("_id")
    idAdapter.toJson(writer, value.id)
    writer.name("displayName")
    displayNameAdapter.toJson(writer, value.displayName)
    writer.name("offer_type")
    statusAdapter.toJson(writer, value.offerType)
    writer.name("nbr_items_purchased")
    statusAdapter.toJson(writer, value.productPurchasedNum)
    writer.name("nbr_items_offer")
    statusAdapter.toJson(writer, value.productOfferedNum)
    writer.name("cumulatif")
    cumulativeAdapter.toJson(writer, value.cumulative)
    writer.name("offerProductsList")
    offeredProductsAdapter.toJson(writer, value.offeredProducts)
    writer.endObject()
  }
}
