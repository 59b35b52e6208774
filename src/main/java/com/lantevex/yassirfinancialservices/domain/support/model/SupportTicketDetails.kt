/*
 * Holds the transaction facts passed to SupportRepository.submitTicket, reusing the transaction
 * model's nested type and status.
 */
package com.lantevex.yassirfinancialservices.domain.support.model

import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction.TransactionStatus
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction.TransactionType
import java.time.Instant

/**
 * The amount is kept as a String, so no numeric formatting happens here.
 */
data class SupportTicketDetails(
    val transactionId: String,
    val transactionDate: Instant,
    val transactionType: TransactionType,
    val status: TransactionStatus,
    val sender: String,
    val recipient: String,
    val amount: String
)
