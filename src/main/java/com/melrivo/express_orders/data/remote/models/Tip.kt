/*
 * Moshi-mapped tip record in which amount and status are declared non-null, while id and createdAt
 * may be null.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tip(
    @Json(name = "amount")
    val amount: Float,
    @Json(name = "_id")
    val id: String?,
    @Json(name = "status")
    val status: String,
    @Json(name = "createdAt")
    val createdAt: String?,
)
