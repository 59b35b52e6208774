/*
 * Holds the response to a store list request: a status string and a list of stores under
 * "rest_list", which may be null.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreListResponse(
    @Json(name = "status")
    val status: String,

    @Json(name = "rest_list")
    val storelist: List<StoreResponse>?
)
