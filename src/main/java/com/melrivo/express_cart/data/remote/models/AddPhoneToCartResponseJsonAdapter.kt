/*
 * Converts AddPhoneToCartResponse to and from JSON with the same read-loop structure as the other
 * generated adapters. Only status is mandatory: a status that is missing or explicitly null makes
 * fromJson throw. The delivered numbers and errors accept both absence and null, and both cases
 * come out as null. Unknown keys are skipped, and duplicated keys keep the last value read.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddPhoneToCartResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddPhoneToCartResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("status", "delivered_phone_numbers", "errors")

  /**
   * This is requested as Boolean::class.java, so a JSON null comes back as null and is turned into
   * an unexpectedNull error in fromJson.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "status")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "deliveredPhoneNumbers")

  private val cartErrorsAdapter: JsonAdapter<CartErrors?> =
      moshi.adapter(CartErrors::class.java, emptySet(), "errors")

  override fun fromJson(reader: JsonReader): AddPhoneToCartResponse {
    reader.beginObject()
    var status: Boolean? = null
    var deliveredPhoneNumbers: List<String>? = null
    var errors: CartErrors? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        // There is no null check here, unlike status, so an explicit null and a missing key give
        // the same null result.
        1 -> deliveredPhoneNumbers = listOfStringAdapter.fromJson(reader)
        2 -> errors = cartErrorsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only status needs a presence check, because the other two constructor parameters are
    // nullable and take the locals as they are.
    return AddPhoneToCartResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        deliveredPhoneNumbers = deliveredPhoneNumbers,
        errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddPhoneToCartResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("delivered_phone_numbers")
    // Null values are passed to the writer as they are. Whether a null key is written out or
    // dropped depends on the writer's serializeNulls setting.
    listOfStringAdapter.toJson(writer, value_.deliveredPhoneNumbers)
    writer.name("errors")
    cartErrorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AddPhoneToCartResponse").append(')') }
}
