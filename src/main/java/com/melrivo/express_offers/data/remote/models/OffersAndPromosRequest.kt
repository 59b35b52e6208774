/*
 * Body for the restaurant-offers call: a user id, a promo flag and the coordinate as floats, each
 * under its annotated JSON key.
 */
package com.melrivo.express_offers.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class OffersAndPromosRequest(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "promo")
    val promo: Boolean,
    @Json(name = "latitude")
    val latitude: Float,
    @Json(name = "longitude")
    val longitude: Float
)
