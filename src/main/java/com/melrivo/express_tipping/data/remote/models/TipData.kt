/*
 * Describes one tip record from the server. Every field is nullable, so any key may be absent or
 * null. The _id key fills tippingId, and both timestamps stay as unparsed strings.
 */
package com.melrivo.express_tipping.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipData(
    @Json(name = "amount") val amount: Double?,
    @Json(name = "_id") val tippingId: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "order_id") val orderId: String?,
    @Json(name = "client_id") val clientId: String?,
    @Json(name = "driver_id") val driverId: String?,
    @Json(name = "country_code") val countryCode: String?,
    @Json(name = "createdAt") val createdAt: String?,
    @Json(name = "updatedAt") val updatedAt: String?
)
