/*
 * Reads and writes StoreCapacityResponse as a JSON object keyed isBusy, busyUntil and
 * busyPeriodInMinutes. fromJson fills local variables while scanning keys in any order, skips keys
 * it does not know, and builds the response once the object closes. toJson writes the three keys
 * in a fixed order and rejects a null response.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StoreCapacityResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreCapacityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isBusy", "busyUntil",
      "busyPeriodInMinutes")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isBusy")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "busyUntil")

  /**
   * The boxed Integer type is requested so the adapter can carry the nullable busyPeriodInMinutes.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "busyPeriodInMinutes")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StoreCapacityResponse").append(')') }

  override fun fromJson(reader: JsonReader): StoreCapacityResponse {
    reader.beginObject()
    var isBusy: Boolean? = null
    var busyUntil: String? = null
    var busyPeriodInMinutes: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // isBusy is the one field where an explicit JSON null throws; a missing key throws
          // missingProperty after the loop instead.
          isBusy = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBusy", "isBusy",
              reader)
        }
        1 -> {
          // There is no null check here: a JSON null or an absent key leaves busyUntil null, and
          // the same holds for busyPeriodInMinutes below.
          busyUntil = stringAdapter.fromJson(reader)
        }
        2 -> {
          busyPeriodInMinutes = intAdapter.fromJson(reader)
        }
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

  override fun toJson(writer: JsonWriter, value_: StoreCapacityResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isBusy")
    booleanAdapter.toJson(writer, value_.isBusy)
    writer.name("busyUntil")
    stringAdapter.toJson(writer, value_.busyUntil)
    writer.name("busyPeriodInMinutes")
    intAdapter.toJson(writer, value_.busyPeriodInMinutes)
    writer.endObject()
  }
}
