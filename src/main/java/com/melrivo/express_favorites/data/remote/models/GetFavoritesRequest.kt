/*
 * Body of the get-favorites call: the user, their coordinates and client time zone data, all
 * required and non-null, sent under snake_case keys.
 */
package com.melrivo.express_favorites.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFavoritesRequest(
  @Json(name = "user_id") val userId: String,
  @Json(name = "latitude") val latitude: Float,
  @Json(name = "longitude") val longitude: Float,
  @Json(name = "client_timezone") val clientTimezone: String,
  @Json(name = "client_offset") val clientOffset: String
)
