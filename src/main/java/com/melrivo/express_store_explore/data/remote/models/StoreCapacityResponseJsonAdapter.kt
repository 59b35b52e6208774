/*
 * Reads and writes StoreCapacityResponse as a JSON object whose keys match the property names.
 * fromJson keeps matched values in locals and builds the result after endObject, throwing if
 * isBusy never appeared. toJson writes the three keys in the options order.
 */
package com.melrivo.express_store_explore.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class StoreCapacityResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreCapacityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isBusy", "busyUntil",
      "busyPeriodInMinutes")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isBusy")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "busyUntil")

  /**
   * The boxed Int type lets busyPeriodInMinutes decode a JSON null as null instead of failing.
   */
  private val nullableIntegerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "busyPeriodInMinutes")

  /**
   * "isBusy": null throws at once through unexpectedNull. For example, {"isBusy":false} on its own
   * yields null for both busyUntil and busyPeriodInMinutes.
   */
  public override fun fromJson(reader: JsonReader): StoreCapacityResponse {
    var isBusy: Boolean? = null
    var busyUntil: String? = null
    var busyPeriodInMinutes: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isBusy = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBusy",
            "isBusy", reader)
        1 -> busyUntil = nullableStringAdapter.fromJson(reader)
        2 -> busyPeriodInMinutes = nullableIntegerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreCapacityResponse(
        isBusy = isBusy ?: throw Util.missingProperty("isBusy", "isBusy", reader),
        busyUntil = busyUntil,
        busyPeriodInMinutes = busyPeriodInMinutes
    )
  }

  /**
   * A null value is refused here; wrapping this adapter with nullSafe() is how a JSON null gets
   * written.
   */
  public override fun toJson(writer: JsonWriter, value: StoreCapacityResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isBusy")
    booleanAdapter.toJson(writer, value.isBusy)
    writer.name("busyUntil")
    nullableStringAdapter.toJson(writer, value.busyUntil)
    writer.name("busyPeriodInMinutes")
    nullableIntegerAdapter.toJson(writer, value.busyPeriodInMinutes)
    writer.endObject()
  }

  /**
   * 43 is 21 characters for the prefix, 21 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StoreCapacityResponse").append(')')
    }
}
