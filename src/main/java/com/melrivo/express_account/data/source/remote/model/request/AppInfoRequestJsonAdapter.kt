/*
 * Converts AppInfoRequest to and from a JSON object with Moshi. Reading walks the object's keys,
 * matches each one against a fixed name table and stores its string in a nullable local. Only
 * after the object closes are all five values checked and the instance built. Writing emits the
 * five keys in a fixed order through one shared String adapter.
 */
package com.melrivo.express_account.data.source.remote.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class AppInfoRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppInfoRequest>() {
  /**
   * Order matters here: selectName returns the position in this list, so index 0 is device_id and
   * 4 is app_version, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_id",
      "userId",
      "last_used_device",
      "android_version",
      "app_version")

  /**
   * One String adapter serves all five properties; the deviceId label only names the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  override fun fromJson(reader: JsonReader): AppInfoRequest {
    var deviceId: String? = null
    var userId: String? = null
    var lastUsedDevice: String? = null
    var androidVersion: String? = null
    var appVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for a known key throws at once, and a repeated key simply overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        0 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "device_id", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        2 -> lastUsedDevice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUsedDevice",
            "last_used_device", reader)
        3 -> androidVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("androidVersion",
            "android_version", reader)
        4 -> appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
            "app_version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the value after the name keeps the reader on the next key, so extra fields
          // never stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that was never seen leaves its local null, so the first missing one, in parameter
    // order, throws.
    return AppInfoRequest(
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        lastUsedDevice = lastUsedDevice ?: throw Util.missingProperty("lastUsedDevice",
            "last_used_device", reader),
        androidVersion = androidVersion ?: throw Util.missingProperty("androidVersion",
            "android_version", reader),
        appVersion = appVersion ?: throw Util.missingProperty("appVersion", "app_version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AppInfoRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_id")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("last_used_device")
    stringAdapter.toJson(writer, value.lastUsedDevice)
    writer.name("android_version")
    stringAdapter.toJson(writer, value.androidVersion)
    writer.name("app_version")
    stringAdapter.toJson(writer, value.appVersion)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact length: 21 for the prefix, 14 for AppInfoRequest and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("AppInfoRequest").append(')')
  }
}
