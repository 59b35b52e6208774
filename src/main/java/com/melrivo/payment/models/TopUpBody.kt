/*
 * Top-up request body in which the "currency" key carries balanceCurrency. Only paymentMethodID
 * and balanceCurrency may be omitted, and they default to null.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class TopUpBody(
    @SerializedName("paymentMethod")
    val paymentMethod: String,
    @SerializedName("pageView")
    val pageView: String,
    @SerializedName("amount")
    val amount: Float?,
    @SerializedName("payment_method_id")
    val paymentMethodID: String? = null,
    @SerializedName("currency")
    val balanceCurrency: String? = null
)
