/*
 * Category list reply: the status code is required, while the favourite value and the menu of
 * categories may be null.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreCategoryListResponse(
    @Json(name = "status") val requestStatus: Int,
    @Json(name = "favourite") val favoriteStatus: Int?,
    @Json(name = "menu") val categoryList: List<CategoryResponse>?
)
