/*
 * Body of the payment-method lock call. The code, display name and icon may be null, while orderId
 * is required and sent as "action_id".
 */
package com.melrivo.express_payment.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePaymentMethodRequest(
    @Json(name = "payment_method") val paymentMethodCode: String?,
    @Json(name = "display_name") val paymentMethodDisplayName: String?,
    @Json(name = "icon") val paymentMethodIconUrl: String?,
    @Json(name = "action_id") val orderId: String
)
