/*
 * Carries an action id, with page view and payment method defaulting to "mobile" and "SATIM"
 * unless the caller supplies others.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class CheckPaymentRequest(
    @SerializedName("action_id") val actionID: String?,
    @SerializedName("pageView") val pageView: String = "mobile",
    @SerializedName("payement_method") val paymentMethod: String = "SATIM"
)
