package com.lantevex.yassirfinancialservices.domain.topup.model.transaction

/** The state of one top-up transaction, as polled from the top-up API. */
sealed interface TransactionStatus {
    val transactionId: String

    data class Pending(override val transactionId: String) : TransactionStatus
    data class Confirmed(override val transactionId: String) : TransactionStatus
    data class Cancelled(override val transactionId: String) : TransactionStatus
    data class Failed(override val transactionId: String) : TransactionStatus
    data class Expired(override val transactionId: String) : TransactionStatus
}
