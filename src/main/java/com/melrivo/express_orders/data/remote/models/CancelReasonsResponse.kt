/*
 * Holds a required status string and an optional list of cancel reasons, read from the "status"
 * and "list" keys.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelReasonsResponse(
    @Json(name = "status")
    val status: String,

    @Json(name = "list")
    val reasons: List<CancelReasonResponse>?,
)
