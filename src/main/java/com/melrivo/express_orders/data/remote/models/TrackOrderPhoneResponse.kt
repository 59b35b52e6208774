/*
 * Phone code and number, either of which may be null or absent.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackOrderPhoneResponse(
    @Json(name = "code") val code: String?,
    @Json(name = "number") val number: String?
)
