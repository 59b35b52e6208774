/*
 * Reads and writes PartnershipDetailsResponse as a JSON object with Moshi. Two adapters cover all
 * four fields: a non-null string adapter for the partnership name and logo, and a nullable one for
 * the company name and country code. fromJson collects values into locals during one pass over the
 * keys and builds the object after endObject, so key order in the input does not matter.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class PartnershipDetailsResponseJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<PartnershipDetailsResponse>() {
    /**
     * Indices 0 to 3, in this order, drive the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "partnership_name", "company_name",
            "country_code", "partnership_logo",
    )
    /**
     * Also serves partnershipLogo, the other required string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "partnershipName")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "companyName")

    /**
     * 48 = 21 for "GeneratedJsonAdapter(" plus 26 for "PartnershipDetailsResponse" plus 1 for ")".
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PartnershipDetailsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PartnershipDetailsResponse {
        var partnershipName: String? = null
        var companyName: String? = null
        var countryCode: String? = null
        var partnershipLogo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so unknown keys of any
                    // shape are ignored.
                    reader.skipValue()
                }
                // An explicit JSON null throws a JsonDataException naming both the property and
                // the JSON key; for example, {"partnership_name": null} fails here before the logo
                // is read.
                0 -> partnershipName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("partnershipName", "partnership_name", reader)
                1 -> companyName = nullableStringAdapter.fromJson(reader)
                2 -> countryCode = nullableStringAdapter.fromJson(reader)
                3 -> partnershipLogo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("partnershipLogo", "partnership_logo", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null: for the required pair this throws
        // missingProperty, and for company name and country code it simply yields null.
        return PartnershipDetailsResponse(
                partnershipName = partnershipName ?: throw Util.missingProperty("partnershipName",
                        "partnership_name", reader),
                companyName = companyName,
                countryCode = countryCode,
                partnershipLogo = partnershipLogo ?: throw Util.missingProperty("partnershipLogo",
                        "partnership_logo", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PartnershipDetailsResponse?) {
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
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
}
