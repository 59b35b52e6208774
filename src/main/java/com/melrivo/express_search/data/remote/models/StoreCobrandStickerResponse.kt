package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * StoreCobrandStickerResponse
 */
@JsonClass(generateAdapter = true)
data class StoreCobrandStickerResponse(
    @Json(name = "_id")
    val id: String?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "imageurl")
    val imageUrl: String?,
)
