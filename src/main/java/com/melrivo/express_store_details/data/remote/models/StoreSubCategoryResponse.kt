/*
 * One subcategory entry with a required id, read from the _id key, and a required name.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class StoreSubCategoryResponse(
    @Json(name = "_id")
    val id: String,
    @Json(name = "name")
    val name: String,
)
