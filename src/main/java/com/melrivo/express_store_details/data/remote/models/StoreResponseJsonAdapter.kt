/*
 * Converts the top-level StoreResponse to and from JSON with Moshi, handing the nested "errors"
 * and "restaurant" objects to their own adapters taken from the same Moshi instance. Only status
 * is required: fromJson fails when it is null or absent, while the other two fall back to null.
 * Unknown keys are skipped, so extra fields in the payload do not break parsing.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StoreResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "errors", "restaurant")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "status")

  private val nullableStoreResponseErrorsAdapter: JsonAdapter<StoreResponseErrors?> =
      moshi.adapter(StoreResponseErrors::class.java, emptySet(), "errors")

  private val nullableStoreResponseRestaurantAdapter: JsonAdapter<StoreResponseRestaurant?> =
      moshi.adapter(StoreResponseRestaurant::class.java, emptySet(), "restaurant")

  public override fun fromJson(reader: JsonReader): StoreResponse {
    var status: Boolean? = null
    var errors: StoreResponseErrors? = null
    var restaurant: StoreResponseRestaurant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null status is rejected at once, with an error naming both the property and the JSON
        // key.
        0 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        1 -> errors = nullableStoreResponseErrorsAdapter.fromJson(reader)
        2 -> restaurant = nullableStoreResponseRestaurantAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Status is checked only after the whole object is read, so {"errors":{}} with no status fails
    // here even though errors parsed; errors and restaurant stay null when absent.
    return StoreResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        errors = errors,
        restaurant = restaurant
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StoreResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("errors")
    nullableStoreResponseErrorsAdapter.toJson(writer, value_.errors)
    writer.name("restaurant")
    nullableStoreResponseRestaurantAdapter.toJson(writer, value_.restaurant)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("StoreResponse").append(')')
  }
}
