package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

/**
 * TopUpResponse is a data class staying for top up wallets response
 */
data class TopUpResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("url")
    val url: String?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("data")
    val cardTopupData: CardTopupData?,
    @SerializedName("client_secret_key")
    val clientSecretKey: String?,
    @SerializedName("public_key")
    val publishableKey: String?
)
