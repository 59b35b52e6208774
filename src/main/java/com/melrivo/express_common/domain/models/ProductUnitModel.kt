/*
 * One language's unit label from JSON: a non-null name and an optional code.
 */
package com.melrivo.express_common.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductUnitModel(
    @Json(name = "code") val code: String?,
    @Json(name = "name") val name: String,
)
