/*
 * Holds a restaurant's name, nested address, optional image and optional rating as read from the
 * order-tracking JSON; name and address are required.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackOrderRestaurantDetails(
    /**
     * The restaurant’s name
     */
    @Json(name = "name")
    val name: String,
    @Json(name = "address")
    val address: TrackOrderRestaurantAddress,
    /**
     * The restaurant’s image
     */
    @Json(name = "image")
    val image: String?,
    /**
     * The restaurant’s rating
     */
    @Json(name = "rating")
    val rating: Float?
)
