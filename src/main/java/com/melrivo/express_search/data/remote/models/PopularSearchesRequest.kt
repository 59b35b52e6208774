/*
 * Request body carrying a country code, sent as the JSON key "country_code".
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularSearchesRequest(
    @Json(name = "country_code")
    val countryCode : String
)
