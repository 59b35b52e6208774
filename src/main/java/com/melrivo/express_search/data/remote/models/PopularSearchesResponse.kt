/*
 * Popular searches reply: a required status flag and a list that may be null.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularSearchesResponse(
    @Json(name  = "status")
    val status : Boolean,

    @Json(name = "list")
    val list : List<PopularSearcheResponse>?
)
