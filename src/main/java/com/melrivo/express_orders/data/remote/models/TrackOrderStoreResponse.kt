/*
 * Holds a store's coordinates and an optional currency symbol, mapped from the JSON keys
 * currency_symbol, lat and lng.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackOrderStoreResponse(
    @Json(name = "currency_symbol")
    val currencySymbol: String?,
    @Json(name = "lat")
    val latitude: Double,
    @Json(name = "lng")
    val longitude: Double,
)
