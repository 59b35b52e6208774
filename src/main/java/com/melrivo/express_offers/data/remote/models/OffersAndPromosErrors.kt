/*
 * Error payload with one optional "user_id" string, which is null when absent or JSON null.
 */
package com.melrivo.express_offers.data.remote.models

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class OffersAndPromosErrors(
    @Json(name = "user_id")
    val userId: String?
)
