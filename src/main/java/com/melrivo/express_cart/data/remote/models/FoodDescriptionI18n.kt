package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Localized descriptions.
 *
 * @property ar Arabic description.
 * @property en English description.
 * @property fr French description.
 */
@JsonClass(generateAdapter = true)
data class FoodDescriptionI18n(
    @Json(name = "ar")
    val ar: String?,
    @Json(name = "en")
    val en: String?,
    @Json(name = "fr")
    val fr: String?
)
