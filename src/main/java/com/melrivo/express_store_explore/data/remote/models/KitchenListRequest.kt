/*
 * Carries a location for a generated Moshi adapter to convert to and from JSON.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both coordinates are required and are typed as strings, not numbers.
 */
@JsonClass(generateAdapter = true)
data class KitchenListRequest(
    @Json(name = "latitude") val latitude: String,
    @Json(name = "longitude") val longitude: String,
)
