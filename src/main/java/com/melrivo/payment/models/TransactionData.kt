/*
 * Gson model of one transaction: its id, transaction id, provider and a nested Card object.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class TransactionData(
    @SerializedName("id")
    val id: String,
    @SerializedName("transactionID")
    val transactionID: String,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("card")
    val card: Card,
)
