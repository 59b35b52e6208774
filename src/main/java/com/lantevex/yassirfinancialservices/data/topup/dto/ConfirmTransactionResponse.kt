/*
 * Decodes the confirm reply. The JSON key currency fills currencyCode, and toTopUpTransaction
 * later pairs both Long amounts with that one code.
 */
package com.lantevex.yassirfinancialservices.data.topup.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmTransactionResponse(
    val status: String,
    val amount: Long,
    @SerialName("currency")
    val currencyCode: String,
    @SerialName("transaction_id")
    val transactionId: String,
    @SerialName("recipient_user_id")
    val recipientUserId: String,
    @SerialName("amount_with_fee")
    val amountWithFee: Long,
)
