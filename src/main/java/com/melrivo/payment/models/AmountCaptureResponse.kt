/*
 * Gson model of an amount capture reply: a boolean status, an untyped message and an optional
 * Response body.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class AmountCaptureResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: Any?,
    @SerializedName("response") val response: Response?
) {
}
