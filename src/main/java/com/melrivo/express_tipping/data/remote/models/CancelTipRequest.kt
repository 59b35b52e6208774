/*
 * Request body with one required string, serialized under the JSON key tip_id.
 */
package com.melrivo.express_tipping.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelTipRequest(
    @Json(name = "tip_id")
    val tipId: String
)
