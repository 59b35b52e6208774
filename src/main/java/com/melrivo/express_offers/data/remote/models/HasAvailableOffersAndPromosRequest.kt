/*
 * Body for the offers-availability call: a user id plus latitude and longitude as 32-bit floats,
 * each under its annotated JSON key.
 */
package com.melrivo.express_offers.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
class HasAvailableOffersAndPromosRequest(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "latitude")
    val latitude: Float,
    @Json(name = "longitude")
    val longitude: Float
)
