/*
 * Converts GetCountryInfoRequest to and from a one-key JSON object. Reading skips every key except
 * country_code and rejects a JSON null for it. After closing the object, it requires that the key
 * was seen. Writing emits just that key.
 */
package com.melrivo.express_account.data.source.remote.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class GetCountryInfoRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCountryInfoRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryCode")

  override fun fromJson(reader: JsonReader): GetCountryInfoRequest {
    var countryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for country_code and -1 for anything else, so other keys are skipped
      // along with their values.
      when (reader.selectName(options)) {
        0 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
            "country_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with countryCode still null and throws a
    // missing-property error.
    return GetCountryInfoRequest(
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetCountryInfoRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_code")
    stringAdapter.toJson(writer, value.countryCode)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact result length: a 21-character prefix, a 21-character class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("GetCountryInfoRequest").append(')')
  }
}
