/*
 * Holds a restaurant's address as it appears in the cart JSON. Each @Json name gives the exact key
 * read and written for a property.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nullable properties (city, currency_symbol, line2, zipcode) may be missing or null. The other
 * seven must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class CartRestaurantAddressResponse(
    @Json(name = "city") val city: String?,
    @Json(name = "country") val country: String,
    @Json(name = "country_code") val countryCode: String,
    @Json(name = "currency_symbol") val currencySymbol: String?,
    @Json(name = "fulladres") val fullAddress: String,
    @Json(name = "lat") val lat: Double,
    @Json(name = "line1") val line1: String,
    @Json(name = "line2") val line2: String?,
    @Json(name = "lng") val lng: Double,
    @Json(name = "state") val state: String,
    @Json(name = "zipcode") val zipCode: String?,
)
