/*
 * Bundles the required payment method and page view with a nullable currency, ids, donation amount
 * and action id, each under a fixed JSON key.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

/**
 * No defaults are declared, so every argument must be passed.
 */
data class ConfirmPaymentRequest(
    @SerializedName("payement_method") val payementMethod: String,
    @SerializedName("currency") val currency: String?,
    @SerializedName("pageView") val pageView: String,
    @SerializedName("payment_method_id") val paymentMethodId: String?,
    @SerializedName("payment_order_id") val paymentOrderId: String?,
    @SerializedName("payment_entent_id") val paymentEntentId: String?,
    @SerializedName("donate_amount") val donateAmount: Float?,
    @SerializedName("action_id") val actionID: String?
)
