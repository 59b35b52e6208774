/*
 * Wraps one nullable payment method id under the key "payment_method_id".
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class YPaymentMethod(
    @SerializedName("payment_method_id") val paymentMethodId: String?
)
