/*
 * Converts DeliveryModesRequest to and from a JSON object whose only string key, "restaurant_id",
 * carries storeId. The string adapter and the key options are built once from the Moshi instance,
 * then reused by every read and write. Reading fails unless the key is present with a non-null
 * value.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeliveryModesRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliveryModesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("restaurant_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "storeId")

  public override fun fromJson(reader: JsonReader): DeliveryModesRequest {
    var storeId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "restaurant_id" and -1 for any other key. An unknown key has both
      // its name and its value skipped so the reader stays aligned. A repeated key overwrites the
      // earlier storeId.
      when (reader.selectName(options)) {
        0 -> storeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
            "restaurant_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object closed without "restaurant_id", storeId is still null, and the
    // missing-property exception names both storeId and the JSON key.
    return DeliveryModesRequest(
        storeId = storeId ?: throw Util.missingProperty("storeId", "restaurant_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeliveryModesRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("restaurant_id")
    stringAdapter.toJson(writer, value_.storeId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DeliveryModesRequest").append(')')
  }
}
