/*
 * Status reply whose message is the nested checkout id and URL object rather than text.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class CardManagementPeachUrlResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: CardManagementMessagePeachUrlResponse
)
