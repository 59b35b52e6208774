/*
 * Holds the server's reply to an address lookup: an Address that may be absent, plus a required
 * status string.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDetailsResponse(
    @Json(name = "address")
    val address: Address?,
    @Json(name = "status")
    val status: String,
)
