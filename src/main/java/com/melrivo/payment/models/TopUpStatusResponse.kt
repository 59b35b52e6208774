/*
 * Gson maps one top-up status record here, with a nested MetaData and Balance. The amount is a
 * Double while balanceAmount is a Float. Type, status and both timestamps stay raw strings, so
 * callers compare them as text.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class TopUpStatusResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("type")
    val type: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("read")
    val read: Boolean,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("balanceAmount")
    val balanceAmount: Float,
    @SerializedName("metaData")
    val metaData: MetaData,
    @SerializedName("balance")
    val balance: Balance
)
