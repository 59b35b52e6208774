/*
 * Carries a delivery mode's required name and optional comment for JSON mapping through Moshi.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtendedOrderDetailsDeliveryMode(
    @Json(name = "name") val name: String,
    @Json(name = "comment") val comment: String?
)
