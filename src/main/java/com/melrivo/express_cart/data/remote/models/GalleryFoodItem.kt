/*
 * Carries a nullable path, integer size and name, each bound to the JSON key of the same name.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalleryFoodItem(
    @field:Json(name = "path")
    val path: String?,
    @field:Json(name = "size")
    val size: Int?,
    @field:Json(name = "name")
    val name: String?
)
