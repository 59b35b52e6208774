/*
 * Response carrying an integer status and an optional list of subcategory entries under the menu
 * key; the status is required, while the list may be absent or null.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class StoreSubCategoryListResponse(
    @Json(name = "status")
    val requestStatus: Int,
    @Json(name = "menu")
    val subcategoryList: List<StoreSubCategoryResponse>?,
)
