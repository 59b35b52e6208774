/*
 * Holds one product from a store's JSON. Every field is nullable, and the JSON key avatar fills
 * image.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreProductsResponse(
    @Json(name = "_id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "price") val price: Float?,
    @Json(name = "avatar") val image: String?,
)
