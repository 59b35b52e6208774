/*
 * Gson model of an add-card reply: a boolean status, optional message details and an untyped
 * response payload.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class AddCardMessage(
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val messageDetails: MessageDetails?,
    @SerializedName("response") val response: Any?
) {
}
