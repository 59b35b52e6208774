/*
 * Wraps an API reply: status is required, and response may be absent or null.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtendedOrderDetailsApiResponse(
  @Json(name = "status") val status: Int,
  @Json(name = "response") val response: ExtendedOrderDetailsResponse?,
)
