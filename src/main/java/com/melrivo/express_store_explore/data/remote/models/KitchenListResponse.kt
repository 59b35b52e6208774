/*
 * Response body with a required status string and an optional list of kitchens read from the JSON
 * key fileterList.
 */
package com.melrivo.express_store_explore.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KitchenListResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "fileterList")
    val fileterList: List<KitchenResponse>?,
)
