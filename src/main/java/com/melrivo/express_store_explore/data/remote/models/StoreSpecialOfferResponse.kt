/*
 * Holds one offer's id, its optional status and its display names keyed by string, read from JSON
 * with Moshi.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreSpecialOfferResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "status") val status: Int?,
    @Json(name = "displayName") val displayName: Map<String, String>,
)
