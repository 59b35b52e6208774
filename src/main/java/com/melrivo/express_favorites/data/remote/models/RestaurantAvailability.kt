/*
 * Holds one required isOpen flag read from and written to JSON.
 */
package com.melrivo.express_favorites.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantAvailability(
    @Json(name = "isOpen")
    val isOpen: Boolean
)
