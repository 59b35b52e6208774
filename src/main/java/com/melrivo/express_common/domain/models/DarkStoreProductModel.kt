/*
 * Describes a product in JSON, with each property bound to the key in its @Json annotation. _id,
 * name, price and description are non-null, and the adapter below rejects objects lacking them.
 * Every other field may be null or absent.
 */
package com.melrivo.express_common.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter below reads and writes these exact keys, so any renamed property or key must be
 * changed there too.
 */
@JsonClass(generateAdapter = true)
data class DarkStoreProductModel(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "price") val price: Float,
    @Json(name = "orginal_price") val originalPrice: Float?,
    @Json(name = "visibility") val visibility: Int?,
    @Json(name = "offer") val offer: String?,
    @Json(name = "offer_percent") val offerPercent: Float?,
    @Json(name = "description") val description: String,
    @Json(name = "short_description") val shorDescription: String?,
    @Json(name = "gallery") val gallery: List<String>?,
    @Json(name = "quantity") val quantity: Float?,
    @Json(name = "maxQuantity") val maxQuantity: Float?,
    @Json(name = "quantityPerUnit") val qtyPerUnit: Float?,
    @Json(name = "availability") val availability: Float?,
    @Json(name = "image") val image: String?,
    @Json(name = "unit") val unit: DarkStoreProductUnitModel?,
)
