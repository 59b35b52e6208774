/*
 * Response to the pending-ratings call. status is a required integer, while errors and the rating
 * list may be absent or null.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPendingRatingsResponse(
    @Json(name = "status") val status: Int,
    @Json(name = "errors") val errors: String?,
    @Json(name = "pending_ratings") val pendingRatings: List<PendingRating>?
)
