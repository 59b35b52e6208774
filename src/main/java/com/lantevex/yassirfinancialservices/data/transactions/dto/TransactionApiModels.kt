package com.lantevex.yassirfinancialservices.data.transactions.dto

import kotlinx.serialization.Serializable

/** transaction_status of the transactions API. */
@Serializable
enum class TransactionStatusApiModel { PENDING, CONFIRMED, CANCELLED, FAILED, EXPIRED, REFUNDED }

/** transaction_type of the transactions API (read by TransactionTypeSerializer, UNKNOWN for others). */
enum class TransactionTypeApiModel { P2P, CARD_TOP_UP, PAYMENT, REFUND, QRCODE, UNKNOWN }

/** entry_type of the transactions API. */
@Serializable
enum class TransactionEntryTypeApiModel { CREDIT, DEBIT }
