/*
 * Request body carrying the single required user_id key for pending ratings.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPendingRatingsRequest(
    @Json(name = "user_id") val userId: String
)
