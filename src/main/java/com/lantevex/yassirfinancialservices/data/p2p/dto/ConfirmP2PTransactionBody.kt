/*
 * Serializable body pairing a PIN with a transaction id, which serializes under the name
 * transaction_id.
 */
package com.lantevex.yassirfinancialservices.data.p2p.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmP2PTransactionBody(
    val pin: String,
    @SerialName("transaction_id") val transactionId: String
)
