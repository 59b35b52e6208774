/*
 * Response body with a required boolean status and an optional message string.
 */
package com.melrivo.express_tipping.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelTipResponse(
    @Json(name = "status") val status: Boolean,
    @Json(name = "message") val message: String?
)
