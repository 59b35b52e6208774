/*
 * Response model for the app information call, decoded by Moshi. Only status is required; every
 * other field, including the nested zendesk and currentlng objects, may be absent or null.
 */
package com.melrivo.express_account.data.source.remote.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys map one-to-one to the JSON names in the annotations. A missing or null status fails
 * decoding, while any other missing key becomes null.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class AppInfoResponse(
    @Json(name = "status")
    val status: Int,
    @Json(name = "currency_code")
    val currencyCode: String?,
    @Json(name = "currency_symbol")
    val currencySymbol: String?,
    @Json(name = "site_title")
    val siteTitle: String?,
    @Json(name = "site_url")
    val siteUrl: String?,
    @Json(name = "email_address")
    val emailAddress: String?,
    @Json(name = "time_zone")
    val timeZone: String?,
    @Json(name = "logo")
    val logo: String?,
    @Json(name = "favicon")
    val favicon: String?,
    @Json(name = "telephone")
    val telephone: String?,
    @Json(name = "zendesk")
    val zendesk: AppInfoZendeskResponse?,
    @Json(name = "wallet")
    val wallet: Boolean?,
    @Json(name = "currentlng")
    val currentlng: CurrentLng?,
)
