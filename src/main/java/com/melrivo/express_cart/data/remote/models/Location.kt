/*
 * Pairs a nullable list of untyped coordinate values with a nullable type string.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
    @Json(name = "coordinates")
    val coordinates: List<Any>?,
    @Json(name = "type")
    val type: String?
)
