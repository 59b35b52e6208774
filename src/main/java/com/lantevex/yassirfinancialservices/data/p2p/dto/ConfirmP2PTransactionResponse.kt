/*
 * Serializable reply holding a status string and a transaction id, read from the transaction_id
 * key.
 */
package com.lantevex.yassirfinancialservices.data.p2p.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmP2PTransactionResponse(
    val status: String,
    @SerialName("transaction_id") val transactionId: String
)
