/*
 * Pairs a required email with a nullable action id, sent under the camelCase key "actionId".
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class WalletReceipeRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("actionId")
    val actionID: String?
)
