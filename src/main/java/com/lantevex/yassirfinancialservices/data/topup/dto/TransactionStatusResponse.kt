/*
 * Deserializable status reply; status decodes into ResponseStatus and transaction_id maps onto
 * transactionId.
 */
package com.lantevex.yassirfinancialservices.data.topup.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionStatusResponse(
    val status: ResponseStatus,
    @SerialName("transaction_id") val transactionId: String,
)
