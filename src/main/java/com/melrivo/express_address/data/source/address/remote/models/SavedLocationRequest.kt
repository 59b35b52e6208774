/*
 * Request body carrying one required user id, sent under the JSON key "user_id".
 */
package com.melrivo.express_address.data.source.address.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedLocationRequest(
    @Json(name = "user_id") val userId: String
)
