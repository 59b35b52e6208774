/*
 * Response envelope: a required status string and an optional nested orders payload under
 * response.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersHistoryResponse(
    @Json(name = "status") val status: String,
    @Json(name = "response") val response: OrdersResponse?
)
