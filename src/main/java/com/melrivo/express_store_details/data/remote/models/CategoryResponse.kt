/*
 * Category decoded from JSON in which only _id must be present and non-null. Name, avatar (held as
 * imageUrl), has_child (kept as a string) and order may all be null.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String?,
    @Json(name = "avatar") val imageUrl: String?,
    @Json(name = "has_child") val hasChild: String?,
    @Json(name = "order") val order: Int?,
)
