/*
 * Reads and writes ProductConfigurationOptionsRequest as a JSON object whose only key is
 * "food_id", mapped to productId. fromJson matches each name in the object against a prebuilt
 * options table, passes the matching value to a String adapter and skips any other key. toJson
 * writes that one key back. productId is required, so a JSON null value or a missing key makes
 * reading fail.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductConfigurationOptionsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductConfigurationOptionsRequest>() {
  /**
   * selectName returns 0 for "food_id" and -1 for any other name, and the when branches depend on
   * that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("food_id")

  private val productIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "productId")

  override fun fromJson(reader: JsonReader): ProductConfigurationOptionsRequest {
    var productId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for food_id fails at once rather than waiting for the check after
        // the loop.
        0 -> productId = productIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productId", "food_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If food_id never appeared, productId is still null here and missingProperty raises the
    // error.
    return ProductConfigurationOptionsRequest(
        productId = productId ?: throw Util.missingProperty("productId", "food_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductConfigurationOptionsRequest?) {
    // Passing a null value throws at once.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("food_id")
    productIdAdapter.toJson(writer, value_.productId)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ProductConfigurationOptionsRequest").append(')')
    }
}
