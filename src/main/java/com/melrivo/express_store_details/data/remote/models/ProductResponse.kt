/*
 * Product record as read from the remote JSON. Only the food_id id is non-null, and every other
 * property is nullable.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Several Kotlin names differ from their JSON keys: price maps to currentPrice, orginal_price to
 * originalPrice and gallery_food to gallery. Any code that reads the raw JSON must use the keys in
 * the annotations. Nested values reuse other response types: unit maps string keys to
 * ProductUnitResponse, and offerDetails is one ProductOfferResponse.
 */
@JsonClass(generateAdapter = true)
data class ProductResponse(
    @Json(name = "food_id")
    val id: String,
    @Json(name = "food_name")
    val name: String?,
    @Json(name = "price")
    val currentPrice: Float?,
    @Json(name = "orginal_price")
    val originalPrice: Float?,
    @Json(name = "visibility")
    val visibility: Int?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "offer")
    val offer: String?,
    @Json(name = "offer_percent")
    val offerPercent: Int?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "categories")
    val categories: List<String>?,
    @Json(name = "unit")
    val unit: Map<String, ProductUnitResponse>?,
    @Json(name = "quantityPerUnit")
    val quantityPerUnit: Int?,
    @Json(name = "maxQuantity")
    val maxQuantity: Int?,
    @Json(name = "availability")
    val availability: Boolean?,
    @Json(name = "hasConfiguration")
    val hasConfiguration: Boolean?,
    @Json(name = "gallery_food")
    val gallery: List<ProductGalleryResponse>?,
    @Json(name = "offerDetails")
    val offerDetails: ProductOfferResponse?
)
