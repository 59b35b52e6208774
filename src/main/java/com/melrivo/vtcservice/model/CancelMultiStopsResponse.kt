/*
 * Gson-deserialized result of cancelling multiple stops, carrying the update time, new price and
 * caution, plus an optional amount to pay.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class CancelMultiStopsResponse(
    @SerializedName("updated_at")
    val updatedAt: String,

    @SerializedName("new_price")
    val newPrice: Float,

    @SerializedName("caution")
    val caution: Float,

    @SerializedName("to_pay")
    val toPay: Float? = null,
)
