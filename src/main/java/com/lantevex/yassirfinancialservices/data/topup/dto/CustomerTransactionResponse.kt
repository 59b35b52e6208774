/*
 * Transaction response body; neither field has a default, so decoding fails if either key is
 * missing.
 */
package com.lantevex.yassirfinancialservices.data.topup.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerTransactionResponse(
    @SerialName("transaction_id") val transactionId: String,
    @SerialName("amount_with_fee") val amountWithFee: Long
)
