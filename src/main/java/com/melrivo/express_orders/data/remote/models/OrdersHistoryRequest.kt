/*
 * Request body carrying a single required user id, serialized as user_id.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersHistoryRequest(
    @Json(name = "user_id") val userId: String,
)
