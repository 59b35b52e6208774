/*
 * Request body that names a cart, a receiver and that receiver's phone numbers, with each property
 * mapped to a snake_case JSON key.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPhoneToCartRequest(
  @Json(name = "cart_id") val cartId: String,
  @Json(name = "receiver_name") val receiverName: String,
  @Json(name = "phone_numbers") val phoneNumbers: List<String>
)
