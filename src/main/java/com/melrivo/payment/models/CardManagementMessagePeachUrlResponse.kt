/*
 * Gson maps the upper-case PAYMENT_CHECKOUT_ID and PAY_URL keys onto a checkout id and a page URL.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class CardManagementMessagePeachUrlResponse(
    @SerializedName("PAYMENT_CHECKOUT_ID")
    val chekoutID: String,
    @SerializedName("PAY_URL")
    val url: String
)
