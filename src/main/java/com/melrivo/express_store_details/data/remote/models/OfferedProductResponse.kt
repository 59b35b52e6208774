/*
 * Moshi model of an offered product; only product_id is required, while name, description,
 * discount percent, image, price and original price may each be null.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferedProductResponse(
    @Json(name = "product_id") val id: String,
    @Json(name = "food_name") val name: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "discount_percent") val discountPercent: Int?,
    @Json(name = "image") val image: String?,
    @Json(name = "price") val price: Float?,
    @Json(name = "orginal_price") val originalPrice: Float?,
)
