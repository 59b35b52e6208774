/*
 * Payment name and icon sent with a checkout; either one may be null or absent in JSON.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutDeliveryPaymentDetails(
    @Json(name = "payment_name") val paymentName: String?,
    @Json(name = "payment_icon") val paymentIcon: String?,
)
