/*
 * Reads and writes StoreAvailabilityResponse, where only isOpen is required and the JSON key min
 * maps to the minutes property. fromJson collects values in locals and constructs the object after
 * the JSON object ends. toJson emits the four keys in a fixed order.
 */
package com.melrivo.express_store_explore.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class StoreAvailabilityResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreAvailabilityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isOpen", "accept_schedule_order",
      "hours", "min")

  /**
   * Boolean::class.java is the primitive boolean, whose adapter fails on a JSON null, unlike the
   * boxed adapter below.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isOpen")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "acceptScheduleOrder")

  /**
   * One nullable adapter serves both hours and minutes, so either may be null or absent.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "hours")

  /**
   * A repeated key overwrites the earlier value. For example, {"isOpen":true,"min":"5"} leaves
   * acceptScheduleOrder and hours null.
   */
  public override fun fromJson(reader: JsonReader): StoreAvailabilityResponse {
    var isOpen: Boolean? = null
    var acceptScheduleOrder: Boolean? = null
    var hours: String? = null
    var minutes: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpen",
            "isOpen", reader)
        1 -> acceptScheduleOrder = nullableBooleanAdapter.fromJson(reader)
        2 -> hours = stringAdapter.fromJson(reader)
        3 -> minutes = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreAvailabilityResponse(
        isOpen = isOpen ?: throw Util.missingProperty("isOpen", "isOpen", reader),
        acceptScheduleOrder = acceptScheduleOrder,
        hours = hours,
        minutes = minutes
    )
  }

  public override fun toJson(writer: JsonWriter, value: StoreAvailabilityResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isOpen")
    booleanAdapter.toJson(writer, value.isOpen)
    writer.name("accept_schedule_order")
    nullableBooleanAdapter.toJson(writer, value.acceptScheduleOrder)
    writer.name("hours")
    stringAdapter.toJson(writer, value.hours)
    writer.name("min")
    stringAdapter.toJson(writer, value.minutes)
    writer.endObject()
  }

  /**
   * 47 is 21 characters for the prefix, 25 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("StoreAvailabilityResponse").append(')')
    }
}
