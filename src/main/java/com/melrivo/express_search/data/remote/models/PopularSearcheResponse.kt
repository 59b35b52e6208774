/*
 * Holds one popular search: an id read from "_id" and a keyword from "query".
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularSearcheResponse(
    @Json(name = "_id")
    val id : String,

    @Json(name = "query")
    val keyword : String
)
