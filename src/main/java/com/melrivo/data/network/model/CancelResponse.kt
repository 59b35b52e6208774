/*
 * Gson fills these fields from the cancel reply's JSON keys; every field is nullable, and only
 * toPay is readable outside the class.
 */
package com.melrivo.data.network.model

import com.google.gson.annotations.SerializedName

data class CancelResponse(
    @SerializedName("updated_at") private val updatedAt: String?,
    @SerializedName("error") private val error: String?,
    @SerializedName("new_price") private val newPrice: Float?,
    @SerializedName("caution") private val caution: Float?,
    @SerializedName("to_pay") val toPay: Float? = null
)
