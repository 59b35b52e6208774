/*
 * Maps one category JSON object to Kotlin through a Moshi adapter generated at build time,
 * renaming keys such as "_id", "new_image_service" and "restaurant_availability" to these property
 * names.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id, name and displayName are non-null, so parsing fails if any of them is missing or null;
 * every other key may be absent and becomes null.
 */
@JsonClass(generateAdapter = true)
data class CategoryResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "displayName") val displayName: LocalizedNames,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "new_image_service") val imageUrlAlt: String?,
    @Json(name = "count") val count: Int?,
    @Json(name = "order") val order: Float?,
    @Json(name = "isDarkStore") val isDarkStore: Boolean?,
    @Json(name = "restaurant_availability") val store_availability: CategoryAvailabilityResponse?,
    @Json(name = "tag") val tag: String?,
    @Json(name = "country_code") val countryCode: String?,
    @Json(name = "currency_code") val currencyCode: String?,
    @Json(name = "currency_symbol") val currencySymbol: String?,
    @Json(name = "minimum_cart") val minimumCart: Double?
)
