/*
 * Request body naming a stored card and its payment method; that key is spelled payement_method,
 * as in Payment.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class DeleteCardRequest(
    @SerializedName("payment_method_id")
    val paymentMethodId: String?,
    @SerializedName("payement_method")
    val paymentMethod: String?,
)
