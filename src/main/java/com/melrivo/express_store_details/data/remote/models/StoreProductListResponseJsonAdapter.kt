/*
 * Maps JSON objects with the keys status, currency_code, currency_symbol and products to
 * StoreProductListResponse and back. fromJson collects each key into a nullable local and builds
 * the response after endObject. toJson emits all four keys in the same order. Only status must be
 * present and non-null.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class StoreProductListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StoreProductListResponse>() {
  /**
   * Positions 0 to 3 match the when branches in fromJson, so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "currency_code",
      "currency_symbol", "products")

  private val requestStatusAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "requestStatus")

  /**
   * Shared by currency_code and currency_symbol; a JSON null yields a null String rather than an
   * error.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currencyCode")

  private val productsAdapter: JsonAdapter<List<ProductResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductResponse::class.java),
      emptySet(), "products")

  public override fun fromJson(reader: JsonReader): StoreProductListResponse {
    var requestStatus: Int? = null
    var currencyCode: String? = null
    var currencySymbol: String? = null
    var products: List<ProductResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> requestStatus = requestStatusAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("requestStatus", "status", reader)
        1 -> currencyCode = stringAdapter.fromJson(reader)
        2 -> currencySymbol = stringAdapter.fromJson(reader)
        // The list adapter is built from List and ProductResponse, so each array element goes
        // through the ProductResponse adapter; a JSON null gives a null list.
        3 -> products = productsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreProductListResponse(
        requestStatus = requestStatus ?: throw Util.missingProperty("requestStatus", "status",
            reader),
        currencyCode = currencyCode,
        currencySymbol = currencySymbol,
        products = products
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StoreProductListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    requestStatusAdapter.toJson(writer, value_.requestStatus)
    writer.name("currency_code")
    // A null currency code is written as JSON null. Whether the key is kept depends on the
    // writer's serializeNulls setting.
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("currency_symbol")
    stringAdapter.toJson(writer, value_.currencySymbol)
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("StoreProductListResponse").append(')') }
}
