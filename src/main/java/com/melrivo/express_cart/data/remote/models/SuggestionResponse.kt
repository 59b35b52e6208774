/*
 * Maps a JSON object whose "_id" and "price" must be present and non-null; name, image, avatar and
 * categories may be null or absent.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestionResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "price") val price: Float,
    @Json(name = "categories") val categories: List<SuggestionCategoriesResponse>?
)
