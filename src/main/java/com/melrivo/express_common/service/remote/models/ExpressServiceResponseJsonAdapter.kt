/*
 * Moshi adapter for ExpressServiceResponse, in which every key is optional and may be null.
 * fromJson collects each recognised key into a local variable and skips unknown keys. It then
 * passes whatever it found, nulls included, to the constructor, so a missing field never makes it
 * fail. toJson writes all seven keys in a fixed order. The countries list is decoded through a
 * list adapter that Moshi resolves to the SupportedCountry adapter, which in turn uses the
 * CountryInfo adapter.
 */
package com.melrivo.express_common.service.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

// Mirrors what moshi-codegen would produce from ExpressServiceResponse.
@StabilityInferred(parameters = 0)
internal class ExpressServiceResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExpressServiceResponse>() {

    /**
     * Order matters here. Each key's position in this list is the case number that selectName
     * returns in fromJson, so reordering the list means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "current_country",
        "current_country_code",
        "current_country_exists",
        "availability_service",
        "order_for_someone_else_enabled",
        "countries",
    )

    /**
     * javaObjectType asks for the boxed Boolean, whose adapter reads JSON null as null. One
     * adapter serves all four Boolean fields because they share a type and carry no qualifier
     * annotations.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "internalStatus",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "internalCurrentCountry",
    )

    /**
     * Types.newParameterizedType builds the List<SupportedCountry> type, so Moshi pairs its
     * collection adapter with the SupportedCountry element adapter.
     */
    private val supportedCountriesAdapter: JsonAdapter<List<ExpressServiceResponse.SupportedCountry>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ExpressServiceResponse.SupportedCountry::class.java,
            ),
            emptySet(),
            "internalSupportedCountries",
        )

    override fun fromJson(reader: JsonReader): ExpressServiceResponse {
        var status: Boolean? = null
        var currentCountry: String? = null
        var currentCountryCode: String? = null
        var currentCountryExists: Boolean? = null
        var isServiceAvailable: Boolean? = null
        var isOrderForSomeoneElseEnabled: Boolean? = null
        var supportedCountries: List<ExpressServiceResponse.SupportedCountry>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. A key absent from options returns -1
            // and is skipped together with its value, whether that value is nested or not.
            when (reader.selectName(options)) {
                0 -> status = booleanAdapter.fromJson(reader)
                1 -> currentCountry = stringAdapter.fromJson(reader)
                2 -> currentCountryCode = stringAdapter.fromJson(reader)
                3 -> currentCountryExists = booleanAdapter.fromJson(reader)
                4 -> isServiceAvailable = booleanAdapter.fromJson(reader)
                5 -> isOrderForSomeoneElseEnabled = booleanAdapter.fromJson(reader)
                6 -> supportedCountries = supportedCountriesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ExpressServiceResponse(
            internalStatus = status,
            internalCurrentCountry = currentCountry,
            internalCurrentCountryCode = currentCountryCode,
            internalCurrentCountryExists = currentCountryExists,
            internalIsServiceAvailable = isServiceAvailable,
            internalIsOrderForSomeoneElseEnabled = isOrderForSomeoneElseEnabled,
            internalSupportedCountries = supportedCountries,
        )
    }

    override fun toJson(writer: JsonWriter, value: ExpressServiceResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null fields are also passed to the adapters, and whether their keys appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value.internalStatus)
        writer.name("current_country")
        stringAdapter.toJson(writer, value.internalCurrentCountry)
        writer.name("current_country_code")
        stringAdapter.toJson(writer, value.internalCurrentCountryCode)
        writer.name("current_country_exists")
        booleanAdapter.toJson(writer, value.internalCurrentCountryExists)
        writer.name("availability_service")
        booleanAdapter.toJson(writer, value.internalIsServiceAvailable)
        writer.name("order_for_someone_else_enabled")
        booleanAdapter.toJson(writer, value.internalIsOrderForSomeoneElseEnabled)
        writer.name("countries")
        supportedCountriesAdapter.toJson(writer, value.internalSupportedCountries)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("ExpressServiceResponse").append(')')
        }
    }
}
