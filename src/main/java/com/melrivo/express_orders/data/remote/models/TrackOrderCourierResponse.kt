/*
 * Holds courier details for order tracking. Every field is nullable, and the JSON keys _id,
 * username, ratings and avatar map to differently named properties.
 */
package com.melrivo.express_orders.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class TrackOrderCourierResponse(
    @Json(name = "_id")
    val id: String?,
    @Json(name = "username")
    val name: String?,
    @Json(name = "ratings")
    val rating: Float?,
    @Json(name = "phone")
    val phone: TrackOrderPhoneResponse?,
    @Json(name = "avatar")
    val image: String?
)
