/*
 * Request body holding one required client id, which the generated Moshi adapter serializes under
 * the JSON name client_id.
 */
package com.melrivo.express_tipping.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class TipHistoryRequest(
    @Json(name = "client_id")
    val clientId: String
)
