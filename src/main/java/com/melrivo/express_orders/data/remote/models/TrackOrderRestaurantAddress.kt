/*
 * Restaurant address. Its text parts may be null, but lat, lng and currencySymbol are non-null, so
 * Moshi decoding fails when any of those three is missing or null.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackOrderRestaurantAddress(
    @Json(name = "line1") val line1: String?,
    @Json(name = "line2") val line2: String?,
    @Json(name = "country") val country: String?,
    @Json(name = "zipcode") val zipcode: String?,
    @Json(name = "state") val state: String?,
    @Json(name = "fulladres") val fullAddress: String?,
    @Json(name = "lat") val lat: Float,
    @Json(name = "lng") val lng: Float,
    @Json(name = "city") val city: String?,
    @Json(name = "country_code") val countryCode: String?,
    @Json(name = "currency_symbol") val currencySymbol: String,
)
