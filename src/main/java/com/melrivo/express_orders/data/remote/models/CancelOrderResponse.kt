/*
 * Reply to a cancel-order call, holding only the string under key status.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelOrderResponse(
    @Json(name = "status") val status: String
)
