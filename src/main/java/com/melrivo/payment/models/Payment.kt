/*
 * Request body for a payment, naming the method, page view, optional saved card, donation amount
 * and action.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

/**
 * saveCard is false when built in Kotlin without it. Gson leaves null fields out of the JSON by
 * default.
 */
data class Payment(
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
    @SerializedName("SAVE_CARD")
    val saveCard: Boolean? = false
)
