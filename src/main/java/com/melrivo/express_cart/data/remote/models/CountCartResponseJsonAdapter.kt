/*
 * Converts CountCartResponse to and from a JSON object with keys status, count and sub_total.
 * Reading matches each key by its index in options and decodes it with the adapter for its type.
 * It skips unknown keys and builds the object only after the whole object is consumed. Decoding
 * fails if status is absent or null. Writing emits the three keys in fixed order; whether null
 * count or subTotal appear depends on the writer's serializeNulls setting.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Internal Moshi implementation of [CountCartResponse]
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
class CountCartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountCartResponse>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is status, 1 is count, 2 is
   * sub_total; reordering only one side puts values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "count", "sub_total")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  /**
   * Requesting the boxed Integer class gives an adapter that reads JSON null as null, so count may
   * stay null.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "subTotal")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CountCartResponse").append(')') }

  override fun fromJson(reader: JsonReader): CountCartResponse {
    var status: Boolean? = null
    var count: Int? = null
    var subTotal: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for status fails here immediately, while a missing status key fails only
        // after the loop.
        0 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        // If a key appears twice, the later value overwrites the earlier one, since each branch
        // just assigns.
        1 -> count = integerAdapter.fromJson(reader)
        2 -> subTotal = floatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountCartResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        count = count,
        subTotal = subTotal,
    )
  }

  override fun toJson(writer: JsonWriter, value: CountCartResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.name("count")
    integerAdapter.toJson(writer, value.count)
    writer.name("sub_total")
    floatAdapter.toJson(writer, value.subTotal)
    writer.endObject()
  }
}
