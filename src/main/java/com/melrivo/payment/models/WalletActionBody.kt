/*
 * Request body that carries one nullable action id under the "actionId" key.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class WalletActionBody(
    @SerializedName("actionId")
    val actionID: String?
)
