/*
 * Holds the status object nested in an EPay record: a numeric code, a current value, and created
 * and updated values kept as strings.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderDetailsEPayStatus (
    @Json(name = "code") val code : Int?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "current") val current: String?,
    @Json(name = "updated_at") val updatedAt: String?,
)
