package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only currency_code is optional. Every other key must be present and non-null, so one missing
 * field fails the whole address. The full address key is spelled fulladres.
 */
@JsonClass(generateAdapter = true)
data class StoreResponseAddress(
    @Json(name = "currency_code")
    val currencyCode: String?,
    @Json(name = "currency_symbol")
    val currencySymbol: String,
    @Json(name = "country_code")
    val countryCode: String,
    @Json(name = "city")
    val city: String,
    @Json(name = "lng")
    val lng: Float,
    @Json(name = "lat")
    val lat: Float,
    @Json(name = "fulladres")
    val fullAddress: String,
    @Json(name = "state")
    val state: String,
    @Json(name = "zipcode")
    val zipcode: String,
    @Json(name = "country")
    val country: String,
    @Json(name = "line2")
    val line2: String,
    @Json(name = "line1")
    val line1: String
)
