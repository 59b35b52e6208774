/*
 * Holds a product unit's name and code from JSON; either may be null or missing.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductUnitResponse(
    @Json(name = "name")
    val name: String?,
    @Json(name = "code")
    val code: String?
)
