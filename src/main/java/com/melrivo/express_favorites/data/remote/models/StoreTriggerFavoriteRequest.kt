/*
 * Carries two required strings, user_id and rest_id, each under the matching JSON key.
 */
package com.melrivo.express_favorites.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreTriggerFavoriteRequest(
    @Json(name = "user_id")
    val user_id: String,

    @Json(name = "rest_id")
    val rest_id: String
)
