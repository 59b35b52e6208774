/*
 * Request body of five required strings. The Kotlin names clientTimezone and clientOffset map to
 * the JSON keys client_timezone and client_offset.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderAgainStoreListRequest(
    @Json(name = "user_id")
    val user_id: String,
    @Json(name = "latitude")
    val latitude: String,
    @Json(name = "longitude")
    val longitude: String,
    @Json(name = "client_timezone")
    val clientTimezone: String,
    @Json(name = "client_offset")
    val clientOffset: String,
)
