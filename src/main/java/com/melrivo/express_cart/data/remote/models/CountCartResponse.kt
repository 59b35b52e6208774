/*
 * Holds the decoded JSON reply with a required status flag and an optional item count and
 * subtotal.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountCartResponse(
    @Json(name = "status")
    val status: Boolean,
    @Json(name = "count")
    val count: Int?,
    @Json(name = "sub_total")
    val subTotal: Float?
)
