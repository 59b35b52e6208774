/*
 * Wraps a required boolean status with country details under "data", which may be null or absent.
 */
package com.melrivo.express_account.data.source.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCountryInfoResponse(
    @Json(name = "status")
    val status: Boolean,
    @Json(name = "data")
    val data: GetCountryInfoData?,
)
