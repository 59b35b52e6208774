/*
 * Holds a required integer status plus optional response and message strings, mapped to same-named
 * JSON keys.
 */
package com.melrivo.express_favorites.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreTriggerFavoriteResponse(
    @Json(name = "status")
    val status: Int,

    @Json(name = "response")
    val response: String?,

    @Json(name = "message")
    val message: String?
)
