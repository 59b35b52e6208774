package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Store Cobrand Response
 */
@JsonClass(generateAdapter = true)
data class StoreCobrandResponse(
    @Json(name = "_id")
    val id: String,
    @Json(name = "ctaction")
    val ctaction: String,
    @Json(name = "status")
    val status: Int,
    @Json(name = "stickers")
    val stickers: List<StoreCobrandStickerResponse>?,
)
