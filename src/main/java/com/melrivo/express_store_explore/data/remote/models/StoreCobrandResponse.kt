/*
 * Holds one decoded cobrand record: required id, ctaction and status, plus a sticker list that may
 * be null or absent.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreCobrandResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "ctaction") val ctaction: String,
    @Json(name = "status") val status: Int,
    @Json(name = "stickers") val stickers: List<StoreCobrandStickerResponse>?
)
