/*
 * Wraps the courier's location, read from the required JSON key loc.
 */
package com.melrivo.express_orders.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class TrackOrderDeliveryResponse(
    @Json(name = "loc")
    val location: TrackOrderLocationResponse
)
