/*
 * Gson model of order metadata: order id, payment method, url, sender and receiver, with optional
 * auth and approval codes.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

/**
 * Only authCode and approvalCode are nullable.
 */
data class MetaData(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("paymentMethod")
    val paymentMethod: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("sender")
    val sender: String,
    @SerializedName("receiver")
    val receiver: String,
    @SerializedName("authCode")
    val authCode: String?,
    @SerializedName("approvalCode")
    val approvalCode: String?,
)
