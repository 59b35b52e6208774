/*
 * Holds a decoded tip configuration reply: a required status flag, an optional message and an
 * optional payload.
 */
package com.melrivo.express_tipping.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryTipConfigurationResponse(
    @Json(name = "status") val status: Boolean,
    @Json(name = "message") val message: String?,
    @Json(name = "data") val data: CountryTipConfigurationData?
)
