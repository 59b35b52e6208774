/*
 * Request body pairing an email address with an optional action id under the action_id key.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class PaymentReceipeRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("action_id")
    val actionID: String?,
)
