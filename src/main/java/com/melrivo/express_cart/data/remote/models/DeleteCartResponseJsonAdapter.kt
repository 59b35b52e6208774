/*
 * Converts DeleteCartResponse to and from JSON. fromJson loops over the object's keys, decoding
 * status with the Boolean adapter and errors with the CartErrors adapter obtained from the Moshi
 * instance, and skips any other key. status must be present and non-null; errors stays null when
 * absent or null. toJson writes status, then errors, in that order.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Internal Moshi implementation of [DeleteCartResponse]
 */
@Suppress(
    "ArrayInDataClass",
    "EmptyRange",
    "NestedLambdaShadowedImplicitParameter",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "UnnecessaryOptInAnnotation",
    "unused"
)
class DeleteCartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteCartResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "errors")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  /**
   * Resolved through the Moshi instance passed to the constructor, so that instance must be able
   * to supply an adapter for CartErrors when this adapter is built.
   */
  private val nullableCartErrorsAdapter: JsonAdapter<CartErrors?> =
      moshi.adapter(CartErrors::class.java, emptySet(), "errors")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DeleteCartResponse").append(')') }

  override fun fromJson(reader: JsonReader): DeleteCartResponse {
    var status: Boolean? = null
    var errors: CartErrors? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        // Whatever nested structure errors holds is parsed entirely by the CartErrors adapter.
        1 -> errors = nullableCartErrorsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeleteCartResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        errors = errors,
    )
  }

  /**
   * A null top-level value is rejected; callers needing that must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: DeleteCartResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.name("errors")
    nullableCartErrorsAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
