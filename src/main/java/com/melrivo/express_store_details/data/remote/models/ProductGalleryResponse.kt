/*
 * Holds one product gallery entry, whose optional image is read from the JSON key "path".
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductGalleryResponse(
  @Json(name = "path") val image: String?
)
