package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Localized names.
 *
 * @property ar Arabic name.
 * @property en English name.
 * @property fr French name.
 */
@JsonClass(generateAdapter = true)
data class FoodNameI18n(
    @Json(name = "ar")
    val ar: String?,
    @Json(name = "en")
    val en: String?,
    @Json(name = "fr")
    val fr: String?
)
