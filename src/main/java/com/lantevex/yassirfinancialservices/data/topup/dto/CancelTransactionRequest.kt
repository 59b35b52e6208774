/*
 * JSON body for the cancel endpoint, sending the id under the snake_case key transaction_id.
 */
package com.lantevex.yassirfinancialservices.data.topup.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CancelTransactionRequest(
    @SerialName("transaction_id")
    val transactionId: String,
)
