/*
 * Moshi adapter for the country details object, which holds five optional string keys. fromJson
 * stores each recognised key in its own local variable and skips unknown keys. It builds
 * CountryInfo with null for anything missing or null, and leaves the empty-string defaults to the
 * model's getters. toJson writes the five keys back in the same fixed order.
 */
package com.melrivo.express_common.service.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Mirrors what moshi-codegen would produce from ExpressServiceResponse.SupportedCountry.CountryInfo.
@StabilityInferred(parameters = 0)
internal class ExpressServiceResponse_SupportedCountry_CountryInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExpressServiceResponse.SupportedCountry.CountryInfo>() {

    /**
     * Indices 0 to 4 here match the cases in fromJson, so adding or reordering a key means
     * updating both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "code",
        "currency_code",
        "currency_symbol",
        "flag",
    )

    /**
     * One String adapter is shared by all five fields, since they have the same type and no
     * qualifiers.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "internalName",
    )

    override fun fromJson(reader: JsonReader): ExpressServiceResponse.SupportedCountry.CountryInfo {
        var name: String? = null
        var code: String? = null
        var currencyCode: String? = null
        var currencySymbol: String? = null
        var flag: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A later duplicate of a key replaces the earlier value; for example, two name keys
            // leave the second name.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> code = stringAdapter.fromJson(reader)
                2 -> currencyCode = stringAdapter.fromJson(reader)
                3 -> currencySymbol = stringAdapter.fromJson(reader)
                4 -> flag = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ExpressServiceResponse.SupportedCountry.CountryInfo(
            internalName = name,
            internalCode = code,
            internalCurrencyCode = currencyCode,
            internalCurrencySymbol = currencySymbol,
            internalFlag = flag,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ExpressServiceResponse.SupportedCountry.CountryInfo?,
    ) {
        // A null value is rejected here rather than written as JSON null; wrap the adapter with
        // nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.internalName)
        writer.name("code")
        stringAdapter.toJson(writer, value.internalCode)
        writer.name("currency_code")
        stringAdapter.toJson(writer, value.internalCurrencyCode)
        writer.name("currency_symbol")
        stringAdapter.toJson(writer, value.internalCurrencySymbol)
        writer.name("flag")
        stringAdapter.toJson(writer, value.internalFlag)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 73 is the exact length: 21 for the prefix, 51 for the qualified nested name
        // and 1 for the closing bracket.
        return buildString(73) {
            append("GeneratedJsonAdapter(")
                .append("ExpressServiceResponse.SupportedCountry.CountryInfo")
                .append(')')
        }
    }
}
