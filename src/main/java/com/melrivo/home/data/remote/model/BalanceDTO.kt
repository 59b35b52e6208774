/*
 * Gson model returned by both BalanceService calls. Only status and message are declared nullable,
 * yet Gson skips Kotlin's null checks, so an absent string or object field still arrives as null.
 */
package com.melrivo.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class BalanceDTO constructor(
    @SerializedName("id") val id: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("balanceId") val balanceId: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("country") val country: CountryDTO,
    @SerializedName("transferActive") val transferActive: Boolean,
    @SerializedName("newActivities") val newActivities:  Boolean,
    @SerializedName("status") val status: Boolean?,
    @SerializedName("message") val message: BalanceMessage?,
)
