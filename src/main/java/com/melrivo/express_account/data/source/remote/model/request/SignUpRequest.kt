/*
 * Holds the sign-up form sent as JSON: eight string fields plus latitude and longitude as doubles.
 * Each @Json name is the exact wire key, so snake_case keys and camelCase keys such as deviceToken
 * appear as written.
 */
package com.melrivo.express_account.data.source.remote.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class SignUpRequest(
    @Json(name = "first_name")
    val firstName: String,
    @Json(name = "last_name")
    val lastName: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "country_code")
    val countryCode: String,
    @Json(name = "phone_number")
    val phoneNumber: String,
    @Json(name = "referal_code")
    val referalCode: String,
    @Json(name = "deviceToken")
    val deviceToken: String,
    @Json(name = "gcm_id")
    val gcmId: String,
    @Json(name = "lat")
    val latitude: Double,
    @Json(name = "lon")
    val longitude: Double
)
