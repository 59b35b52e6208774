/*
 * Holds the nullable user and address ids sent as user_id and address_id to request one address.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDetailsRequest(
    @Json(name = "user_id")
    val userId: String?,
    @Json(name = "address_id")
    val addressId: String?
)
