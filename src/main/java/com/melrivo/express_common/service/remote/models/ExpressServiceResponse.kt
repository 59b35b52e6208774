/*
 * Response model for the service-availability call. Every JSON field is nullable, so absent or
 * null keys still parse. Computed getters give callers non-null views: Boolean flags fall back to
 * false, the country list falls back to an empty list, and nested strings fall back to empty
 * strings. The nested SupportedCountry and CountryInfo types use the same pattern of raw nullable
 * fields plus defaulting getters.
 */
package com.melrivo.express_common.service.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ExpressServiceResponse(
    @Json(name = "status")
    val internalStatus: Boolean?,
    @Json(name = "current_country")
    val internalCurrentCountry: String?,
    @Json(name = "current_country_code")
    val internalCurrentCountryCode: String?,
    @Json(name = "current_country_exists")
    val internalCurrentCountryExists: Boolean?,
    @Json(name = "availability_service")
    val internalIsServiceAvailable: Boolean?,
    @Json(name = "order_for_someone_else_enabled")
    val internalIsOrderForSomeoneElseEnabled: Boolean?,
    @Json(name = "countries")
    val internalSupportedCountries: List<SupportedCountry>?
) {
    /**
     * A missing or null current_country_exists reads as false, the same as an explicit false.
     */
    val isCurrentCountryExists: Boolean
        get() = internalCurrentCountryExists ?: false

    val isStatus: Boolean
        get() = internalStatus ?: false

    /**
     * Lets callers iterate without a null check, because a null or missing countries key yields an
     * empty list.
     */
    val supportedCountriesOrEmpty: List<SupportedCountry>
        get() = internalSupportedCountries ?: emptyList()

    val isOrderForSomeoneElseEnabled: Boolean
        get() = internalIsOrderForSomeoneElseEnabled ?: false

    @JsonClass(generateAdapter = true)
    data class SupportedCountry(
        @Json(name = "_id")
        val internalId: String?,
        @Json(name = "country")
        val internalCountryInfo: CountryInfo?
    ) {
        @JsonClass(generateAdapter = true)
        data class CountryInfo(
            @Json(name = "name")
            val internalName: String?,
            @Json(name = "code")
            val internalCode: String?,
            @Json(name = "currency_code")
            val internalCurrencyCode: String?,
            @Json(name = "currency_symbol")
            val internalCurrencySymbol: String?,
            @Json(name = "flag")
            val internalFlag: String?
        ) {
            // Non-nullable access with defaults
            val nameOrEmpty: String get() = internalName ?: ""
            val codeOrEmpty: String get() = internalCode ?: ""
            val currencyCodeOrEmpty: String get() = internalCurrencyCode ?: ""
            val currencySymbolOrEmpty: String get() = internalCurrencySymbol ?: ""
            val flagOrEmpty: String get() = internalFlag ?: ""
        }

        // Non-nullable access with defaults
        val idOrEmpty: String get() = internalId ?: ""
        /**
         * Builds a new, all-empty CountryInfo on each call when country is absent, so every
         * OrEmpty getter on that object returns an empty string.
         */
        val countryInfoOrDefault: CountryInfo get() = internalCountryInfo ?: CountryInfo("", "", "", "", "")
    }
}
