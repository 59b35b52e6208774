/*
 * Holds one special offer as read from JSON: an optional id and status, plus a required map of
 * display names keyed by string.
 */
package com.melrivo.express_search.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class StoreSpecialOfferResponse(
  @Json(name = "_id")
  val id: String?,
  @Json(name = "status")
  val status: Int?,
  @Json(name = "displayName")
  val displayName: Map<String, String>
)
