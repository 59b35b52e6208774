/*
 * Reply to adding phone numbers: status is required, while the delivered numbers and errors may be
 * absent or null.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPhoneToCartResponse(
  @Json(name = "status") val status: Boolean,
  @Json(name = "delivered_phone_numbers") val deliveredPhoneNumbers: List<String>?,
  @Json(name = "errors") val errors: CartErrors?
)
