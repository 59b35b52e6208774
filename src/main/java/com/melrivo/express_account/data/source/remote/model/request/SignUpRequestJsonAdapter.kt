/*
 * Converts SignUpRequest to and from JSON with Moshi. Reading collects each recognized key into a
 * nullable local, using the String adapter for the eight text fields and the Double adapter for
 * lat and lon. It builds the object only once every field has been seen. Writing emits all ten
 * keys in declaration order, so output from toJson reads back through fromJson.
 */
package com.melrivo.express_account.data.source.remote.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class SignUpRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignUpRequest>() {
  /**
   * Positions here drive the when below: 0 to 7 are the string keys, 8 is lat and 9 is lon.
   * Inserting a key shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name",
      "last_name",
      "email",
      "country_code",
      "phone_number",
      "referal_code",
      "deviceToken",
      "gcm_id",
      "lat",
      "lon")

  /**
   * Shared by all eight string fields; the firstName label only names the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * One adapter serves both coordinates.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  override fun fromJson(reader: JsonReader): SignUpRequest {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var countryCode: String? = null
    var phoneNumber: String? = null
    var referalCode: String? = null
    var deviceToken: String? = null
    var gcmId: String? = null
    // The coordinates are boxed Double? so that an absent coordinate can be told apart from a real
    // 0.0.
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any known key throws immediately with both the property and wire names.
      // For example, "lat": null fails before the remaining keys are read. A repeated key keeps
      // its last value.
      when (reader.selectName(options)) {
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "first_name", reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "last_name", reader)
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        3 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
            "country_code", reader)
        4 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phone_number", reader)
        5 -> referalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referalCode",
            "referal_code", reader)
        6 -> deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceToken",
            "deviceToken", reader)
        7 -> gcmId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gcmId", "gcm_id",
            reader)
        8 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "lat", reader)
        9 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "lon", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the value keeps the reader aligned on the next key,
          // whatever shape the unknown value has.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so a body missing both email and lon reports email first.
    return SignUpRequest(
        firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code",
            reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
            reader),
        referalCode = referalCode ?: throw Util.missingProperty("referalCode", "referal_code",
            reader),
        deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken",
            reader),
        gcmId = gcmId ?: throw Util.missingProperty("gcmId", "gcm_id", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "lat", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "lon", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SignUpRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the name table, with the two doubles going through the
    // Double adapter.
    writer.beginObject()
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("country_code")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("referal_code")
    stringAdapter.toJson(writer, value.referalCode)
    writer.name("deviceToken")
    stringAdapter.toJson(writer, value.deviceToken)
    writer.name("gcm_id")
    stringAdapter.toJson(writer, value.gcmId)
    writer.name("lat")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("lon")
    doubleAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }

  /**
   * 35 equals 21 for the prefix, 13 for SignUpRequest and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("SignUpRequest").append(')')
  }
}
