/*
 * Carries a tip submission: tipping id, amount, order, country and payment method, each non-null
 * and mapped to a snake_case JSON key.
 */
package com.melrivo.express_tipping.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitTipRequest(
    @Json(name = "tipping_id") val tippingId: String,
    @Json(name = "amount") val amount: Double,
    @Json(name = "order_id") val order_id: String,
    @Json(name = "country_code") val countryCode: String,
    @Json(name = "payment_method") val paymentMethod: String
)
