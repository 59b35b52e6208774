/*
 * Search request body that sends latitude, longitude, keyword, client time zone and offset as
 * strings under the snake_case keys shown; only user_id may be null.
 */
package com.melrivo.express_search.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchRequest(
    @Json(name = "user_id")
    val user_id :String?,

    @Json(name = "latitude")
    val latitude : String,

    @Json(name = "longitude")
    val longitude : String,

    @Json(name = "key_word")
    val keyword : String,

    @Json(name = "client_timezone")
    val client_timezone : String,

    @Json(name = "client_offset")
    val client_offset : String,
)
