/*
 * Serializable response carrying just a transaction id, read from the transaction_id key.
 */
package com.lantevex.yassirfinancialservices.data.p2p.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateP2PTransactionResponse(
    @SerialName("transaction_id") val transactionId: String
)
