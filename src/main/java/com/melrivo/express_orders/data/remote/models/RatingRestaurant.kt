/*
 * Moshi-mapped record of one restaurant rating. It has the same shape as the driver rating, but a
 * restaurant reference replaces the driver one. Only rating and ratingOptions are non-null, so the
 * adapter refuses payloads that lack either.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingRestaurant(
    @Json(name = "_id")
    val id: String?,
    @Json(name = "updatedAt")
    val updatedAt: String?,
    @Json(name = "createdAt")
    val createdAt: String?,
    @Json(name = "user")
    val user: String?,
    @Json(name = "restaurant")
    val restaurant: String?,
    @Json(name = "order")
    val order: String?,
    @Json(name = "rating")
    val rating: Float,
    @Json(name = "rating_to")
    val ratingTo: String?,
    @Json(name = "rating_options")
    val ratingOptions: List<String>,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "comment")
    val comment: String?,
)
