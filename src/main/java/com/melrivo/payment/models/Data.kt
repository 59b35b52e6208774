/*
 * Gson-mapped payment record pairing an id, transaction ID and provider string with a nested Card
 * object.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("id")    val id: String,
    @SerializedName("transactionID")    val transactionID: String,
    @SerializedName("provider")    val provider: String,
    @SerializedName("card")    val card: Card
)
