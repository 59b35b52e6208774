/*
 * Request body for the popular categories call, where countryCode is required and is written under
 * the country_code key.
 */
package com.melrivo.express_search.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class PopularCategoriesRequest(
    @Json(name = "country_code")
    val countryCode: String
)
