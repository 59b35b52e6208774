/*
 * Pack description with a required "_id"; the JSON keys "sub_pack", "minTop" and "maxTop" fill
 * options, minOptions and maxOptions, and every other field is nullable.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class ProductBasePackResponse(
    @Json(name = "_id")
    val id: String,

    @Json(name = "name")
    val name: String?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "type")
    val type: String?,

    @Json(name = "sub_pack")
    val options: List<ProductOptionResponse>?,

    @Json(name = "minTop")
    val minOptions: Int?,

    @Json(name = "maxTop")
    val maxOptions: Int?,
)
