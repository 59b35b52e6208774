/*
 * Response of the popular categories call, where status is required and the kitchens list may be
 * absent or null.
 */
package com.melrivo.express_search.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class PopularCategoriesResponse(
    @Json(name = "status") val status: Boolean,
    @Json(name = "kitchens") val list: List<PopularCategoryResponse>?,
)
