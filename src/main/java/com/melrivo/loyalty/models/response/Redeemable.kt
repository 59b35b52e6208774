/*
 * Carries a status flag and a list of MLString messages parsed from JSON.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

data class Redeemable(
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("message")
    val message: List<MLString>?
)
