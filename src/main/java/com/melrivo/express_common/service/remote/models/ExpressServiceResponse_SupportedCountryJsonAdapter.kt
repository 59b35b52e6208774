/*
 * Moshi adapter for one entry of the countries list, mapping _id and the nested country object
 * onto SupportedCountry. Both keys are optional: fromJson leaves a field null when its key is
 * missing or null, and it skips keys it does not know. The country object is handed to the
 * CountryInfo adapter obtained from Moshi, so the nested parsing rules live there.
 */
package com.melrivo.express_common.service.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Mirrors what moshi-codegen would produce from ExpressServiceResponse.SupportedCountry.
@StabilityInferred(parameters = 0)
internal class ExpressServiceResponse_SupportedCountryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExpressServiceResponse.SupportedCountry>() {

    private val options: JsonReader.Options = JsonReader.Options.of("_id", "country")

    private val idAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "internalId",
    )

    private val countryInfoAdapter: JsonAdapter<ExpressServiceResponse.SupportedCountry.CountryInfo?> =
        moshi.adapter(
            ExpressServiceResponse.SupportedCountry.CountryInfo::class.java,
            emptySet(),
            "internalCountryInfo",
        )

    override fun fromJson(reader: JsonReader): ExpressServiceResponse.SupportedCountry {
        var id: String? = null
        var countryInfo: ExpressServiceResponse.SupportedCountry.CountryInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Cases 0 and 1 follow the order of options. Any other key gives -1 and is skipped
            // along with its value.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                1 -> countryInfo = countryInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ExpressServiceResponse.SupportedCountry(
            internalId = id,
            internalCountryInfo = countryInfo,
        )
    }

    /**
     * A null entry throws instead of being written as JSON null; callers who need null output wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ExpressServiceResponse.SupportedCountry?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("_id")
        idAdapter.toJson(writer, value.internalId)
        writer.name("country")
        countryInfoAdapter.toJson(writer, value.internalCountryInfo)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 61 is the exact length: 21 for the prefix, 39 for the nested class name and
        // 1 for the closing bracket.
        return buildString(61) {
            append("GeneratedJsonAdapter(").append("ExpressServiceResponse.SupportedCountry").append(')')
        }
    }
}
