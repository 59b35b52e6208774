/*
 * The top-level store list reply: a required status string plus an optional rest_list of
 * StoreResponse items.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreListResponse(
    @Json(name="status")
    val status: String,
    @Json(name = "rest_list")
    val storelist: List<StoreResponse>?
)
