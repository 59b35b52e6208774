/*
 * Gson fills this immutable reply: a status flag, a nullable method list read from the "data" key,
 * and an integer default.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class AvailablePaymentMethods(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val paymentMethods: List<PaymentMethod>?,
    @SerializedName("defaultPaymentMethod")
    val defaultPaymentMethod: Int
)
