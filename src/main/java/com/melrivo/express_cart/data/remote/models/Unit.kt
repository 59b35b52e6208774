/*
 * Holds a unit with a nullable code and name plus three nullable ProductUnitResponse values under
 * the ar, en and fr keys; any key may be absent.
 */
package com.melrivo.express_cart.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class Unit(
    @field:Json(name = "ar")
    val ar: ProductUnitResponse?,
    @field:Json(name = "code")
    val code: String?,
    @field:Json(name = "name")
    val name: String?,
    @field:Json(name = "en")
    val en: ProductUnitResponse?,
    @field:Json(name = "fr")
    val fr: ProductUnitResponse?,
)
