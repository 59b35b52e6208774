/*
 * One popular category, where the _id key maps to id and name maps to keyword, and both are
 * required non-null strings.
 */
package com.melrivo.express_search.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class PopularCategoryResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val keyword: String
)
