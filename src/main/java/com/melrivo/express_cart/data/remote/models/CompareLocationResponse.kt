/*
 * Response holding two flags read from the "status" and "distanceAlert" keys, both of which are
 * required.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompareLocationResponse(
    @Json(name = "status") val status: Boolean,
    @Json(name = "distanceAlert") val distanceAlert: Boolean,
)
