/*
 * Holds one history entry, with its amount as a Currency, the sender's and receiver's names and
 * its time as an Instant; status and type are nested so they stay apart from the top-up package's
 * own TransactionStatus.
 */
package com.lantevex.yassirfinancialservices.domain.transaction.model

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import java.time.Instant

/** One entry of the wallet's transaction history, as TransactionMapper builds it from the API. */
data class Transaction(
    val transactionId: String,
    val amount: Currency,
    val senderName: String,
    val receiverName: String,
    val title: String,
    val status: TransactionStatus,
    val dateTime: Instant,
    val type: TransactionType,
    val description: String,
) {
    /**
     * Unlike the top-up package's sealed TransactionStatus, this enum carries no id and adds
     * Refunded and Unknown; the enclosing Transaction holds the id.
     */
    enum class TransactionStatus { Pending, Confirmed, Cancelled, Failed, Refunded, Unknown }

    sealed interface TransactionType {
        data object AgentTopUp : TransactionType
        data object CustomerTopUp : TransactionType
        data object CardPayment : TransactionType
        data object Payment : TransactionType
        data object Refund : TransactionType
        data object Other : TransactionType
    }
}
