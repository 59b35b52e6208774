/*
 * Partnership details where the name and logo are required strings, while the company name and
 * country code may be null or absent.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnershipDetailsResponse(
    @Json(name = "partnership_name")
    val partnershipName: String,
    @Json(name = "company_name")
    val companyName: String?,
    @Json(name = "country_code")
    val countryCode: String?,
    @Json(name = "partnership_logo")
    val partnershipLogo: String,
)
