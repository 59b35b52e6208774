/*
 * Holds one store record parsed from JSON, with @Json names mapping wire keys such as _id and
 * country_code onto Kotlin properties. The first seven fields must be present and non-null,
 * displayName being a string-to-string map, while imageUrl, mainCity, order and isDefault may be
 * absent or null.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class StoreResponseService(
    @Json(name = "_id")
    val id: String,
    @Json(name = "updatedAt")
    val updatedAt: String,
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "country_code")
    val countryCode: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "status")
    val status: Int,
    @Json(name = "displayName")
    val displayName: Map<String, String>,
    @Json(name = "imageUrl")
    val imageUrl: String?,
    @Json(name = "main_city")
    val mainCity: String?,
    @Json(name = "order")
    val order: Int?,
    @Json(name = "isDefault")
    val isDefault: Boolean?,
)
