/*
 * Sends a payment method id, with type and payment method defaulting to "SAVE" and "PEACH" unless
 * the caller overrides them.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class YPaymentIndirectCardManagementMethod(
    @SerializedName("payment_method_id") val paymentMethodId : String?,
    @SerializedName("type") val type : String = "SAVE",
    @SerializedName("payement_method") val payementMethod : String = "PEACH"
)
