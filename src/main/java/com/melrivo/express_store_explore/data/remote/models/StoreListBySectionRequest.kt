/*
 * Describes the JSON request for stores in one section near a given point. Latitude and longitude
 * are sent as strings, and limit is the only field that may be left out, in which case it is null.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreListBySectionRequest(
    @Json(name = "user_id")
    val userId: String,

    @Json(name = "latitude")
    val latitude: String,

    @Json(name = "longitude")
    val longitude: String,

    @Json(name = "section_id")
    val sectionId: String,

    @Json(name = "limit")
    val limit: Int? = null
)
