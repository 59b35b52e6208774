/*
 * Describes the JSON request for nearby stores, with the user, location and client time settings
 * required and the rest optional. The "cuisine" key maps to the kitchen property, and filters uses
 * the separate Filters type.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreListRequest(
    @Json(name = "user_id")
    val user_id: String,

    @Json(name = "latitude")
    val latitude: String,

    @Json(name = "longitude")
    val longitude: String,

    @Json(name = "service_id")
    val service_id: String? = null,

    @Json(name = "client_timezone")
    val client_timezone: String,

    @Json(name = "client_offset")
    val client_offset: String,

    @Json(name = "cuisine")
    val kitchen: List<String>? = null,

    @Json(name = "filters")
    val filters: Filters? = null,

    @Json(name = "rating")
    val rating: Float? = null,

    @Json(name = "sort")
    val sort: String? = null
)
