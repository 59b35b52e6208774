/*
 * Describes one co-brand entry; price and _id are required, and every other field may be null or
 * absent.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoBrandsItem(
    @Json(name = "image") val image: String?,
    @Json(name = "price") val price: Float,
    @Json(name = "name") val name: String?,
    @Json(name = "_id") val id: String,
    @Json(name = "maxQuantity") val maxQuantity: Int?,
    @Json(name = "availableQuantity") val availableQuantity: Int?
)
