/*
 * Gson-deserialized cancellation reply carrying update time, error, new price, caution and amount
 * to pay, every one of which is nullable and must be checked separately.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class CancelResponse(
    @SerializedName("updated_at")
    val updatedAt: String?,

    @SerializedName("error")
    val error: String?,

    @SerializedName("new_price")
    val newPrice: Float?,

    @SerializedName("caution")
    val caution: Float?,

    @SerializedName("to_pay")
    val toPay: Float? = null,

)
