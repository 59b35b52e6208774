/*
 * Groups three nullable ids serialized under the keys "action_id", "payment_entent_id" and
 * "payment_order_id".
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class ConfirmDirectTopUpBody(
    @SerializedName("action_id") val action_id: String?,
    @SerializedName("payment_entent_id") val paymentEntentId: String?,
    @SerializedName("payment_order_id") val paymentOrderId: String?
)
