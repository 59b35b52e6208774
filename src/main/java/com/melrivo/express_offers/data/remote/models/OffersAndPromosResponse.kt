/*
 * Holds the offers-and-promos reply, where status is a required boolean, and errors and the
 * restaurant list may be absent or null.
 */
package com.melrivo.express_offers.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class OffersAndPromosResponse(
    @Json(name = "status") val status: Boolean,
    @Json(name = "errors") val errors: OffersAndPromosErrors?,
    @Json(name = "restaurantLists") val restaurantLists: List<OffersAndPromosRestaurant>?
)
