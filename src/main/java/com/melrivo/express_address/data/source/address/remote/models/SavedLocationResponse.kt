/*
 * Wire model for one saved address. The id, first address line, type, lat and lng strings are
 * required, while building, floor, door and title may be null or absent.
 */
package com.melrivo.express_address.data.source.address.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedLocationResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "line1") val info: String,
    @Json(name = "type") val type: String,
    @Json(name = "lat") val latitude: String,
    @Json(name = "lng") val longitude: String,
    @Json(name = "building") val building: String?,
    @Json(name = "floor") val floor: String?,
    @Json(name = "door") val door: String?,
    @Json(name = "title") val title: String?
)
