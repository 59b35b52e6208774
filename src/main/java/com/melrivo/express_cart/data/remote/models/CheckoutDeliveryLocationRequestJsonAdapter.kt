/*
 * Converts CheckoutDeliveryLocationRequest to and from a two-key JSON object, using one double
 * adapter for both coordinates. Reading needs both keys present. Writing emits lat before lng.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckoutDeliveryLocationRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<CheckoutDeliveryLocationRequest>() {
  /**
   * selectName returns 0 for lat, 1 for lng and -1 for anything else, matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "lat")

  override fun fromJson(reader: JsonReader): CheckoutDeliveryLocationRequest {
    var lat: Double? = null
    var lng: Double? = null
    // beginObject needs the value to be a JSON object; an array or a primitive fails before any
    // field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)

        1 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both coordinates must appear; an object holding only lat throws missingProperty for lng
    // after endObject.
    return CheckoutDeliveryLocationRequest(
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: CheckoutDeliveryLocationRequest?) {
    // Null is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value.lng)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("CheckoutDeliveryLocationRequest").append(')')
  }
}
