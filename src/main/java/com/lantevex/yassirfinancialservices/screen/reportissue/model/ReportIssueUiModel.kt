/*
 * Read-only snapshot of a transaction being reported, combining the sender's contact details with
 * the transaction's type, partner, id, time, status and currency, plus the user's description and
 * an optional error.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.model

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import java.time.Instant

/**
 * The date is an Instant, which has no time zone, so showing it as a local date needs a zone
 * supplied.
 */
data class ReportIssueUiModel(
    val senderFullName: String,
    val senderPhoneNumber: String,
    val transactionType: Transaction.TransactionType,
    val transactionPartner: String,
    val transactionId: String,
    val date: Instant,
    val status: Transaction.TransactionStatus,
    val currency: Currency,
    val description: String,
    val submitReportEnabled: Boolean,
    val error: UiError? = null,
)
