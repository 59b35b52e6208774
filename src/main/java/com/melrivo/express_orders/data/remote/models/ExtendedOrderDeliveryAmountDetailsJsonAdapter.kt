/*
 * Converts between ExtendedOrderDeliveryAmountDetails and a JSON object with five float price
 * keys. fromJson matches each key against options by position and fills the local variable with
 * the same number. Keys it does not recognise are skipped, and missing keys leave their property
 * null, so even {} parses to an object whose properties are all null. toJson writes all five keys
 * back in the same order under the same names.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtendedOrderDeliveryAmountDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExtendedOrderDeliveryAmountDetails>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("min_price", "max_price", "distance_price", "minutes_price", "baseprice")

  /**
   * This single nullable float adapter serves all five properties, so an explicit JSON null is
   * read back as a null property.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "minPrice")

  override fun fromJson(reader: JsonReader): ExtendedOrderDeliveryAmountDetails {
    var minPrice: Float? = null
    var maxPrice: Float? = null
    var distancePrice: Float? = null
    var minutesPrice: Float? = null
    var basePrice: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: for {"baseprice": 3.5, "max_price": 10}, selectName returns 4 and then 1. The
        // result has basePrice = 3.5 and maxPrice = 10.0, and the other three properties stay
        // null.
        0 -> minPrice = floatAdapter.fromJson(reader)
        1 -> maxPrice = floatAdapter.fromJson(reader)
        2 -> distancePrice = floatAdapter.fromJson(reader)
        3 -> minutesPrice = floatAdapter.fromJson(reader)
        4 -> basePrice = floatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExtendedOrderDeliveryAmountDetails(
        minPrice = minPrice,
        maxPrice = maxPrice,
        distancePrice = distancePrice,
        minutesPrice = minutesPrice,
        basePrice = basePrice
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExtendedOrderDeliveryAmountDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The JSON key "baseprice" maps to basePrice, and its spelling must stay the same as the
    // options entry for values to read back.
    writer.beginObject()
    writer.name("min_price")
    floatAdapter.toJson(writer, value_.minPrice)
    writer.name("max_price")
    floatAdapter.toJson(writer, value_.maxPrice)
    writer.name("distance_price")
    floatAdapter.toJson(writer, value_.distancePrice)
    writer.name("minutes_price")
    floatAdapter.toJson(writer, value_.minutesPrice)
    writer.name("baseprice")
    floatAdapter.toJson(writer, value_.basePrice)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ExtendedOrderDeliveryAmountDetails)"
}
