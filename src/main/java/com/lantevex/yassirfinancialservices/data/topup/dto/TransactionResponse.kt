/*
 * Deserializable transaction payload whose snake_case JSON keys map onto camelCase properties.
 */
package com.lantevex.yassirfinancialservices.data.topup.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * type has no SerialName, so its JSON key is plain type.
 */
@Serializable
data class TransactionResponse(
    @SerialName("transaction_id") val transactionId: String,
    @SerialName("amount_with_fee") val amountWithFee: Long,
    @SerialName("expiration_date") val expirationDate: String,
    val type: String
)
