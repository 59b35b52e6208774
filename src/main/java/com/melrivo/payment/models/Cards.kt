/*
 * Wraps a list response with a status flag, an untyped nullable message and a nullable list of
 * TransactionData entries.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class Cards(
    @SerializedName("status") val status : Boolean,
    @SerializedName("message") val message : Any?,
    @SerializedName("data") val data : ArrayList<TransactionData>?
)
