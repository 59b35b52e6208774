/*
 * Response envelope holding a required status string and a nullable address list read from the
 * JSON key "address".
 */
package com.melrivo.express_address.data.source.address.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedLocationListResponse(
    @Json(name = "status") val status: String,
    @Json(name = "address") val list: List<SavedLocationResponse>?
)
