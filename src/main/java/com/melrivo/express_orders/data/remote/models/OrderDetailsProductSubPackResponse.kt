/*
 * Holds one sub-pack entry from the JSON payload, read from keys _id, name and price, all
 * nullable.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailsProductSubPackResponse(
    @Json(name = "_id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "price") val price: Float?,
)
