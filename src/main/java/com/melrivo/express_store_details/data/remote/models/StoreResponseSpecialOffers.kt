/*
 * Holds one special-offer record parsed from JSON; its _id, integer status and string-to-string
 * displayName must all be present and non-null.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class StoreResponseSpecialOffers(
    @Json(name = "_id")
    val id: String,
    @Json(name = "status")
    val status: Int,
    @Json(name = "displayName")
    val displayName: Map<String, String>,
)
