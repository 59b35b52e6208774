/*
 * Holds a restaurant phone as code and number, and either one may be missing or null.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartRestaurantPhoneResponse(
    @Json(name = "code") val code: String?,
    @Json(name = "number") val number: String?,
)
