/*
 * Request body naming a store, a category and a type, all required strings; storeId travels as
 * rest_id and categoryId as menu_id.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class StoreSubCategoryListRequest(
    @Json(name = "rest_id")
    val storeId: String,
    @Json(name = "menu_id")
    val categoryId: String,
    @Json(name = "type")
    val type: String,
)
