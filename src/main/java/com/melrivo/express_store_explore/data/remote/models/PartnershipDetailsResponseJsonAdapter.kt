/*
 * Reads and writes PartnershipDetailsResponse as a JSON object with snake_case keys. fromJson
 * stores each matched key in a local and builds the object only after the closing brace, so
 * required keys are checked once the whole object has been read. toJson writes all four keys in a
 * fixed order.
 */
package com.melrivo.express_store_explore.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class PartnershipDetailsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PartnershipDetailsResponse>() {
  /**
   * selectName returns a position in this list, so the branches in fromJson must keep the same
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("partnership_name", "company_name",
      "country_code", "partnership_logo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "partnershipName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "companyName")

  /**
   * A repeated key keeps its last value. An explicit null is rejected at once for partnership_name
   * and partnership_logo, but it is accepted for company_name and country_code.
   */
  public override fun fromJson(reader: JsonReader): PartnershipDetailsResponse {
    var partnershipName: String? = null
    var companyName: String? = null
    var countryCode: String? = null
    var partnershipLogo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> partnershipName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnershipName",
            "partnership_name", reader)
        1 -> companyName = nullableStringAdapter.fromJson(reader)
        2 -> countryCode = nullableStringAdapter.fromJson(reader)
        3 -> partnershipLogo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnershipLogo",
            "partnership_logo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave the unknown value to be read as the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared fails here. For example, {"partnership_name":"A"} throws
    // for partnershipLogo.
    return PartnershipDetailsResponse(
        partnershipName = partnershipName ?: throw Util.missingProperty("partnershipName",
            "partnership_name", reader),
        companyName = companyName,
        countryCode = countryCode,
        partnershipLogo = partnershipLogo ?: throw Util.missingProperty("partnershipLogo",
            "partnership_logo", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PartnershipDetailsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partnership_name")
    stringAdapter.toJson(writer, value.partnershipName)
    writer.name("company_name")
    nullableStringAdapter.toJson(writer, value.companyName)
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.name("partnership_logo")
    stringAdapter.toJson(writer, value.partnershipLogo)
    writer.endObject()
  }

  /**
   * 48 is the exact output length: 21 characters for the prefix, 26 for the class name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PartnershipDetailsResponse").append(')')
    }
}
