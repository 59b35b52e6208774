/*
 * Holds addon selection limits from the "min" and "max" keys plus the "addonsOption" list; every
 * field is nullable, so none is required.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class ProductAddonsResponse(
    @Json(name = "min")
    val minOptions: Int?,

    @Json(name = "max")
    val maxOptions: Int?,

    @Json(name = "addonsOption")
    val options: List<ProductOptionResponse>?,
)
