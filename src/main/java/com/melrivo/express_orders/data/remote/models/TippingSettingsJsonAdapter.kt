/*
 * Reads and writes TippingSettings as a JSON object with the single key cancel_window_time.
 * fromJson skips every other key. It throws if the value is null or the key never appears. toJson
 * writes that one key back.
 */
package com.melrivo.express_orders.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier")
@StabilityInferred(parameters = 0)
public class TippingSettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TippingSettings>() {
  /**
   * The only name matched here is at index 0. Any other key makes selectName return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cancel_window_time")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "cancelWindowTime")

  public override fun fromJson(reader: JsonReader): TippingSettings {
    var cancelWindowTime: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here. The message gives the property name and the JSON key.
        0 -> cancelWindowTime = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cancelWindowTime", "cancel_window_time", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The key was absent if cancelWindowTime is still null after the loop, so missingProperty
    // throws.
    return TippingSettings(
        cancelWindowTime = cancelWindowTime ?: throw Util.missingProperty("cancelWindowTime",
            "cancel_window_time", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TippingSettings?): Unit {
    // Null values are refused. Nullable writes need a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cancel_window_time")
    doubleAdapter.toJson(writer, value_.cancelWindowTime)
    writer.endObject()
  }

  /**
   * The capacity of 37 is the length of "GeneratedJsonAdapter(TippingSettings)": 21 + 15 + 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TippingSettings").append(')') }
}
