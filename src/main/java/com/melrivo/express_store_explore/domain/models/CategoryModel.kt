/*
 * Describes one category with a string-keyed display name map, image URL, count, float order,
 * dark-store flag, availability, tag, country code, currency and minimum cart value.
 */
package com.melrivo.express_store_explore.domain.models

import com.melrivo.express_common.domain.models.CurrencyModel

data class CategoryModel(
    val id: String,
    val name: String,
    val displayName: Map<String, String>,
    val imageUrl: String,
    val count: Int,
    val order: Float,
    val isDarkStore: Boolean,
    val availability: CategoryAvailabilityModel,
    val tag: String,
    val countryCode: String,
    val currency: CurrencyModel,
    val minCart: Double,
)
