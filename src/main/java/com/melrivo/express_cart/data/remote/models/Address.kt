/*
 * Decoded address record in which every field is nullable, so a key the server omits or sends as
 * null yields null instead of a decoding error. Coordinates can come both as top-level lat and lng
 * doubles and inside a nested Location, and the JSON key _id maps to id.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
  @Json(name = "formatted_address") val formattedAddress: String?,
  @Json(name = "code") val code: String?,
  @Json(name = "lng") val lng: Double?,
  @Json(name = "street") val street: String?,
  @Json(name = "location") val location: Location?,
  @Json(name = "_id") val id: String?,
  @Json(name = "title") val title: String?,
  @Json(name = "landmark") val landmark: String?,
  @Json(name = "type") val type: String?,
  @Json(name = "line1") val line1: String?,
  @Json(name = "lat") val lat: Double?,
  @Json(name = "country") val country: String?,
  @Json(name = "city") val city: String?,
  @Json(name = "building") val building: String?,
  @Json(name = "floor") val floor: String?,
  @Json(name = "door") val door: String?,
)
