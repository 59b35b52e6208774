/*
 * Envelope for order details: a required string status plus an optional response body that may be
 * null or absent.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailsApiResponse(
    @Json(name = "status") val status: String,
    @Json(name = "response") val response: OrderDetailsResponse?
)
