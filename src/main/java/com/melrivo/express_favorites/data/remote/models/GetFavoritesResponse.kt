/*
 * Reply of the get-favorites call: only status is required, while the message, three offsets and
 * restList may be null or absent.
 */
package com.melrivo.express_favorites.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFavoritesResponse(
  @Json(name = "status") val status: Int,
  @Json(name = "response") val response: String?,
  @Json(name = "server_offset") val serverOffset: Int?,
  @Json(name = "diff_offset") val diffOffset: Int?,
  @Json(name = "client_offset") val clientOffset: Int?,
  @Json(name = "rest_list") val restList: List<FavoriteItem>?
)
