package com.melrivo.express_store_explore.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Section information from the API
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class SectionResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "displayName") val displayName: LocalizedNames,
    @Json(name = "description") val description: Map<String, String>?,
    @Json(name = "order") val order: Float?,
)
