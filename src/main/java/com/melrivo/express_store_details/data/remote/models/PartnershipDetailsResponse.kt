/*
 * Partnership payload whose "partnership_name" and "partnership_logo" must be present and
 * non-null, while "company_name" and "country_code" may be absent or null.
 */
package com.melrivo.express_store_details.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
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
