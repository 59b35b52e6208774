/*
 * Converts UpdateLocationRequest to and from JSON with Moshi. fromJson collects the three fields
 * in nullable locals while it scans the keys, then requires each one, so every field must appear
 * with a non-null value. toJson writes cart_id, lat and lng in that order.
 */
package com.melrivo.express_cart.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class UpdateLocationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateLocationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cart_id", "lat", "lng")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cartId")

  /**
   * One Double adapter serves both coordinates.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "lat")

  override fun fromJson(reader: JsonReader): UpdateLocationRequest {
    var cartId: String? = null
    var lat: Double? = null
    var lng: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its later value, because each case just reassigns the local.
      when (reader.selectName(options)) {
        0 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId",
            "cart_id", reader)

        1 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        2 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"cart_id":"a","lat":1.5} leaves lng null and throws missingProperty for lng here,
    // while "lng":null would already have thrown unexpectedNull inside the loop.
    return UpdateLocationRequest(
        cartId = cartId ?: throw Util.missingProperty("cartId", "cart_id", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateLocationRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart_id")
    stringAdapter.toJson(writer, value.cartId)
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value.lng)
    writer.endObject()
  }

  /**
   * 43 is 21 prefix characters, plus 21 for UpdateLocationRequest, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateLocationRequest").append(')') }
}
