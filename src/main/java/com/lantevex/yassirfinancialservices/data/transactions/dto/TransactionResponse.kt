/*
 * Describes one transaction's JSON as the API sends it, mapping snake_case keys to properties.
 */
package com.lantevex.yassirfinancialservices.data.transactions.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing sender, receiver, title or description decodes as an empty string. The type goes
 * through TransactionTypeSerializer, so unknown values become UNKNOWN, while the status uses plain
 * enum decoding.
 */
@Serializable
data class TransactionResponse(
    @SerialName("transaction_id") val id: String,
    @SerialName("transaction_status") val status: TransactionStatusApiModel,
    @Serializable(with = TransactionTypeSerializer::class)
    @SerialName("transaction_type") val type: TransactionTypeApiModel,
    @SerialName("sender_name") val senderName: String = "",
    @SerialName("receiver_name") val receiverName: String = "",
    val title: String = "",
    val amount: Long,
    @SerialName("currency") val currencyCode: String,
    @SerialName("transaction_date_time") val dateTime: String,
    @SerialName("entry_type") val entryType: TransactionEntryTypeApiModel?,
    val description: String = ""
)
