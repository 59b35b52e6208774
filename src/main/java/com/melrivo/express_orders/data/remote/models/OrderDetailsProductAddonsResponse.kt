/*
 * Holds one product add-on as read from JSON: its name and a nullable Float price.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailsProductAddonsResponse(
    @Json(name = "name") val name: String?,
    @Json(name = "price") val price: Float?
)
