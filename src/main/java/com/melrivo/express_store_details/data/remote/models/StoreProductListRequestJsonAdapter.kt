/*
 * Reads and writes StoreProductListRequest as a JSON object with the keys rest_id and cat_id, both
 * required strings. One String adapter serves both fields. fromJson holds each value in a nullable
 * local and builds the request once the object closes, and toJson writes the keys in the same
 * order.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StoreProductListRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<StoreProductListRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rest_id", "cat_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "storeId")

  public override fun fromJson(reader: JsonReader): StoreProductListRequest {
    var storeId: String? = null
    var categoryId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result from the string adapter, as for "rest_id": null, fails here with
        // unexpectedNull naming both the property and its key, before the rest of the object is
        // read.
        0 -> storeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
            "rest_id", reader)
        1 -> categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
            "cat_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"rest_id":"7"} the loop ends with categoryId still null, so construction throws
    // missingProperty for cat_id.
    return StoreProductListRequest(
        storeId = storeId ?: throw Util.missingProperty("storeId", "rest_id", reader),
        categoryId = categoryId ?: throw Util.missingProperty("categoryId", "cat_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StoreProductListRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rest_id")
    stringAdapter.toJson(writer, value_.storeId)
    writer.name("cat_id")
    stringAdapter.toJson(writer, value_.categoryId)
    writer.endObject()
  }

  /**
   * A capacity of 45 is the exact length of the result: 21 and 23 characters for the two literals
   * plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("StoreProductListRequest").append(')') }
}
