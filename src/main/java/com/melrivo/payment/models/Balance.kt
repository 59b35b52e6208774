/*
 * Gson maps one balance record here. The amount is a Float, the timestamps stay as raw strings,
 * and country is a nested Country2.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class Balance(
    @SerializedName("id")
    val id: String,
    @SerializedName("amount")
    val amount: Float,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("country")
    val country: Country2
)
