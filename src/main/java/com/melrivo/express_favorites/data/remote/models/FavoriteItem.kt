/*
 * Wire model of one favorite restaurant with snake_case JSON keys; image and ratings may be null
 * or absent, while the other three keys are required.
 */
package com.melrivo.express_favorites.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteItem(
  @Json(name = "rest_id") val restId: String,
  @Json(name = "rest_name") val restName: String,
  @Json(name = "image") val image: String?,
  @Json(name = "ratings") val rating: Float?,
  @Json(name = "restaurant_availability") val restaurantAvailability: RestaurantAvailability
)
