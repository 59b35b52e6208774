/*
 * One cancellation reason: an id read from JSON key _id, plus its reason text.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelReasonResponse(
    @Json(name = "_id") val id: String,
    @Json(name = "reason") val reason: String
)
