/*
 * Request body that Moshi serializes to JSON, carrying the user's phone number, device tokens,
 * coordinates and an optional language code.
 */
package com.melrivo.express_account.data.source.remote.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field except languageCode must be present and non-null when read, and the device token key
 * stays camelCase as deviceToken.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class UpdateUserInfoRequest(
    @Json(name = "country_code")
    val countryCode: String,
    @Json(name = "phone_number")
    val phoneNumber: String,
    @Json(name = "deviceToken")
    val deviceToken: String,
    @Json(name = "gcm_id")
    val gcmId: String,
    @Json(name = "lat")
    val latitude: Double,
    @Json(name = "lon")
    val longitude: Double,
    @Json(name = "language_code")
    val languageCode: String?,
)
