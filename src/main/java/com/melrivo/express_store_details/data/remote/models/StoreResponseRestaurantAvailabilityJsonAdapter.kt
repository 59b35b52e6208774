/*
 * Converts a JSON object to and from StoreResponseRestaurantAvailability with Moshi, using one
 * Boolean adapter and one String adapter for its six values. fromJson fills a local nullable slot
 * per property while scanning keys in any order, and only builds the object after the whole JSON
 * object is read. All six properties are required: an explicit JSON null fails as soon as it is
 * read, and a key that never appears fails at the end. toJson writes the same six keys in a fixed
 * order, with the property minutes stored under the JSON key "min".
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class StoreResponseRestaurantAvailabilityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreResponseRestaurantAvailability>() {
  /**
   * The position of each key here is the index that selectName returns, so this order must stay in
   * step with the when branches 0 to 5 in fromJson; reordering one without the other would put
   * values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isOpen", "hours", "day",
      "timezone", "min", "accept_schedule_order")

  /**
   * Shared by both Boolean properties, isOpen and acceptScheduleOrder; the last argument only
   * labels the adapter and does not restrict it to one field.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isOpen")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hours")

  override fun fromJson(reader: JsonReader): StoreResponseRestaurantAvailability {
    var isOpen: Boolean? = null
    var hours: String? = null
    var day: String? = null
    var timezone: String? = null
    var minutes: String? = null
    var acceptScheduleOrder: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for any key not listed; if a key appears twice,
      // the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> isOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpen",
            "isOpen", reader)
        1 -> hours = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hours", "hours",
            reader)
        2 -> day = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
        3 -> timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone",
            "timezone", reader)
        4 -> minutes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minutes", "min",
            reader)
        5 -> acceptScheduleOrder = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "acceptScheduleOrder", "accept_schedule_order", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped instead of failing, so extra keys from the server do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every slot still null here means its key was absent; for example, an object without "min"
    // throws naming both the property minutes and the JSON key min.
    return StoreResponseRestaurantAvailability(
        isOpen = isOpen ?: throw Util.missingProperty("isOpen", "isOpen", reader),
        hours = hours ?: throw Util.missingProperty("hours", "hours", reader),
        day = day ?: throw Util.missingProperty("day", "day", reader),
        timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
        minutes = minutes ?: throw Util.missingProperty("minutes", "min", reader),
        acceptScheduleOrder = acceptScheduleOrder ?:
            throw Util.missingProperty("acceptScheduleOrder", "accept_schedule_order", reader)
    )
  }

  /**
   * A null value is rejected because this adapter always writes an object; callers that need null
   * output go through nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: StoreResponseRestaurantAvailability?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isOpen")
    booleanAdapter.toJson(writer, value_.isOpen)
    writer.name("hours")
    stringAdapter.toJson(writer, value_.hours)
    writer.name("day")
    stringAdapter.toJson(writer, value_.day)
    writer.name("timezone")
    stringAdapter.toJson(writer, value_.timezone)
    writer.name("min")
    stringAdapter.toJson(writer, value_.minutes)
    writer.name("accept_schedule_order")
    booleanAdapter.toJson(writer, value_.acceptScheduleOrder)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("StoreResponseRestaurantAvailability").append(')')
  }
}
