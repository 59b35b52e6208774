/*
 * Reply to the cancellation call, with a required string status.
 */
package com.melrivo.express_payment.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelPaymentResponse(
    @Json(name = "status") val status: String
)
