/*
 * Body for the cancellation call. All three strings are required, and the reason travels under the
 * key "cancellationreason", which has no underscore.
 */
package com.melrivo.express_payment.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelPaymentRequest(
    @Json(name = "user_id") val userId: String,
    @Json(name = "order_id") val orderId: String,
    @Json(name = "cancellationreason") val reason: String,
)
