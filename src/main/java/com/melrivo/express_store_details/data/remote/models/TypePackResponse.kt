/*
 * Wraps an optional list of PackResponse values stored under t_sub_pack; the property may be
 * absent or null.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class TypePackResponse(
    @Json(name = "t_sub_pack")
    val tSubPack: List<PackResponse>?
)
