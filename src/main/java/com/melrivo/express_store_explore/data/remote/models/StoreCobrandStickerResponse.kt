/*
 * One decoded sticker: required id, status and image URL, read from the lowercase imageurl key.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreCobrandStickerResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "status") val status: Int,
    @Json(name = "imageurl") val imageUrl: String
)
