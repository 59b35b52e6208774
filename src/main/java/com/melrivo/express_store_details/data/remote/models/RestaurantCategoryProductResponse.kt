/*
 * Maps the JSON body of a single-product response onto Kotlin types, with Moshi's generated
 * adapters parsing it into a wrapper that holds a status flag and an optional nested product.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because status is a non-null Boolean, the generated adapter throws when "status" is missing or
 * null, while a missing product becomes null.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class RestaurantCategoryProductResponse(
    @Json(name = "status") val status: Boolean,
    @Json(name = "product") val product: Product?
) {
    @JsonClass(generateAdapter = true)
    @StabilityInferred(parameters = 0)
    data class Product(
        @Json(name = "_id") val id: String,
        @Json(name = "food_id") val foodId: String?,
        @Json(name = "status") val status: Int?,
        @Json(name = "food_name") val foodName: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "quantity") val quantity: Float?,
        @Json(name = "short_description") val shortDescription: String?,
        @Json(name = "price") val price: Float?,
        @Json(name = "orginal_price") val originalPrice: Float?,
        @Json(name = "visibility") val visibility: Int?,
        @Json(name = "offer") val offer: String?,
        @Json(name = "offer_percent") val offerPercent: Float?,
        @Json(name = "description") val description: String?,
        @Json(name = "image") val image: String?,
        @Json(name = "minAddons") val minAddons: Int?,
        @Json(name = "maxAddons") val maxAddons: Int?,
        @Json(name = "maxQuantity") val maxQuantity: Float?,
        @Json(name = "hasConfiguration") val hasConfiguration: Boolean?,
        @Json(name = "availability") val availability: Float?,
        @Json(name = "gallery") val gallery: List<String>?,
        @Json(name = "has_offer") val hasOffer: Boolean?,
    )
}
