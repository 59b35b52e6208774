package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Driver phone information within ExtendedOrderDetailsResponse.
 *
 * Contains phone number components for driver contact information.
 *
 * @property code Country code
 * @property number Phone number without country code
 */
@JsonClass(generateAdapter = true)
data class ExtendedOrderDriverPhone(
    @Json(name = "code")
    val code: String?,
    @Json(name = "number")
    val number: String?,
)
