/*
 * Reads and writes ProductOfferedProductsResponse as a JSON object with the keys status,
 * currency_code, currency_symbol and offerObject. fromJson walks the object once, matches each key
 * against a fixed name table, keeps the value in a local variable and then builds the response.
 * toJson writes all four keys in table order. The two currency fields share one string adapter,
 * and offers goes through the adapter that Moshi supplies for OfferedProductsResponse.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductOfferedProductsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductOfferedProductsResponse>() {

    /**
     * selectName returns the position of a key in this list, so 0 is status and 3 is offerObject,
     * matching the when branches below.
     */
    private val options = JsonReader.Options.of(
        "status", "currency_code", "currency_symbol", "offerObject")

    private val requestStatusAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "requestStatus")
    /**
     * Serves both currency_code and currency_symbol. Whatever it returns, null included, is stored
     * as it is.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "currencyCode")
    private val offersAdapter = moshi.adapter<OfferedProductsResponse>(
        OfferedProductsResponse::class.java, emptySet(), "offers")

    override fun fromJson(reader: JsonReader): ProductOfferedProductsResponse {
        var requestStatus: Int? = null
        var currencyCode: String? = null
        var currencySymbol: String? = null
        var offers: OfferedProductsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
              0 -> {
                // status is the only required key. An explicit null fails here, and a later status
                // overwrites an earlier one.
                requestStatus = requestStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "requestStatus", "status", reader)
              }
              1 -> {
                  currencyCode = stringAdapter.fromJson(reader)
              }
              2 -> {
                  currencySymbol = stringAdapter.fromJson(reader)
              }
              3 -> {
                  offers = offersAdapter.fromJson(reader)
              }
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
              else -> {
                  // IGNORE
              }
            }
        }
        reader.endObject()
        return ProductOfferedProductsResponse(
            requestStatus = requestStatus ?: throw Util.missingProperty(
                "requestStatus", "status", reader),
            currencyCode = currencyCode,
            currencySymbol = currencySymbol,
            offers = offers
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductOfferedProductsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        requestStatusAdapter.toJson(writer, value.requestStatus)
        writer.name("currency_code")
        // Null currency fields are still passed to the adapter, so their keys are written in every
        // case.
        stringAdapter.toJson(writer, value.currencyCode)
        writer.name("currency_symbol")
        stringAdapter.toJson(writer, value.currencySymbol)
        writer.name("offerObject")
        offersAdapter.toJson(writer, value.offers)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ProductOfferedProductsResponse").append(')')
    }
}
