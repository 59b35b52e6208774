/*
 * Maps a pack JSON object: _id is the only non-null field, while visibility, name and price may be
 * null.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackResponse(
  @Json(name = "_id")
  val id: String,
  @Json(name = "visibility")
  val visibility: Int?,
  @Json(name = "name")
  val name: String?,
  @Json(name = "price")
  val price: Int?
)
