package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Localized display name.
 *
 * @property ar Arabic name.
 * @property name Generic name.
 * @property en English name.
 * @property fr French name.
 */
@JsonClass(generateAdapter = true)
data class DisplayName(
    @Json(name = "ar")
    val ar: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "en")
    val en: String?,
    @Json(name = "fr")
    val fr: String?
)
