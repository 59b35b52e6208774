/*
 * Holds one optional category name read from the "category" JSON key.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestionCategoriesResponse(
    @Json(name = "category") val category: String?
)
