/*
 * Carries the fields of an amount reservation request for Gson, whose payment_type defaults to
 * RESERVATION unless a caller passes another value.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key comes from its SerializedName annotation, so renaming a Kotlin property leaves the
 * key, including payement_method, unchanged.
 */
data class AmountReservationRequest(
    @SerializedName("payement_method")
    val payementMethod: String,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("pageView")
    val pageView: String,
    @SerializedName("payment_method_id")
    val paymentMethodId: String?,
    @SerializedName("donate_amount")
    val donateAmount: Float?,
    @SerializedName("action_id")
    val actionID: String?,
    @SerializedName("payment_type")
    val reservation: String = "RESERVATION"
)
