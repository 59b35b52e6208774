/*
 * Holds a geographic point as non-null lng and lat floats, so parsing fails if either is missing.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreResponseLocation(
    @Json(name = "lng")
    val lng: Float,
    @Json(name = "lat")
    val lat: Float
)
