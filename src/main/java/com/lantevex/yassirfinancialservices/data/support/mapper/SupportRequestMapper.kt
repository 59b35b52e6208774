/*
 * Builds the Zendesk CreateRequest for a transaction issue. The subject is tagged with a readable
 * transaction type. The description is a fixed block of transaction, app and OS details, followed
 * by the user's own text. Dates use the device's default locale in medium style for both date and
 * time.
 */
package com.lantevex.yassirfinancialservices.data.support.mapper

import android.os.Build
import com.lantevex.yassirfinancialservices.domain.support.model.SupportTicketDetails
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import java.text.DateFormat
import java.util.Date
import zendesk.support.CreateRequest

class SupportRequestMapper(
    private val walletVersion: String
) {
    private val dateFormat = DateFormat.getDateTimeInstance(
        DateFormat.MEDIUM,
        DateFormat.MEDIUM
    )

    fun buildCreateRequest(
        ticketDescription: String,
        details: SupportTicketDetails
    ): CreateRequest {
        val ticket = CreateRequest()

        // For example, a Refund gives the subject "[Refund] Transaction Issue".
        ticket.subject = "[${getTransactionTypeName(details.transactionType)}] Transaction Issue"

        // trimIndent drops the shared indent and the blank first and last lines, so the user's
        // text begins on the line after "Amount".
        ticket.description =
            """
            Transaction id: ${details.transactionId}
            Transaction date: ${dateFormat.format(Date.from(details.transactionDate))}
            Transaction type: ${getTransactionTypeName(details.transactionType)}
            Wallet version: $walletVersion
            System: Android ${Build.VERSION.RELEASE}
            Sender: ${details.sender.orDash()}
            Recipient: ${details.recipient.orDash()}
            Status: ${details.status.name}
            Amount: ${details.amount}
            """.trimIndent() + "\n" + ticketDescription

        return ticket
    }

    private fun getTransactionTypeName(transactionType: Transaction.TransactionType): String {
        return when (transactionType) {
            Transaction.TransactionType.AgentTopUp -> "Agent Top Up"
            Transaction.TransactionType.CustomerTopUp -> "Customer Top Up"
            Transaction.TransactionType.CardPayment -> "Card Top Up"
            Transaction.TransactionType.Payment -> "Payment"
            Transaction.TransactionType.Refund -> "Refund"
            Transaction.TransactionType.Other -> "Peer to Peer"
        }
    }

    /**
     * An empty sender or recipient is shown as "-". A blank but non-empty string is kept as it is.
     */
    private fun String.orDash() = ifEmpty { "-" }
}
