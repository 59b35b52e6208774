/*
 * JSON body for confirming a top-up, with the PIN under pin and the id under transaction_id.
 */
package com.lantevex.yassirfinancialservices.data.topup.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmTransactionBody(
    val pin: String,
    @SerialName("transaction_id")
    val transactionId: String,
)
