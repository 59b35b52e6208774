/*
 * Holds country details read from JSON. The name, code and currency fields may be null. The email,
 * telephone, address and two social URL fields are non-null strings that must be present when
 * parsed.
 */
package com.melrivo.express_account.data.source.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCountryInfoData(
    @Json(name = "name")
    val name: String?,
    @Json(name = "code")
    val code: String?,
    @Json(name = "currency_code")
    val currencyCode: String?,
    @Json(name = "currency_symbol")
    val currencySymbol: String?,
    @Json(name = "email")
    val email: String,
    @Json(name = "telephone")
    val telephone: String,
    @Json(name = "address")
    val address: String,
    @Json(name = "facebook_url")
    val facebookUrl: String,
    @Json(name = "instagram_url")
    val instagramUrl: String,
)
