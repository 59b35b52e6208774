/*
 * Holds one sticker record from JSON; all three fields are required, and the image link comes from
 * the lowercase key imageurl.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class StoreResponseSticker(
    @Json(name = "_id")
    val id: String,
    @Json(name = "status")
    val status: Int,
    @Json(name = "imageurl")
    val imageUrl: String,
)
