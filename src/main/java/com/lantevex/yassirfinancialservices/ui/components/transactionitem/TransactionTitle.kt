/*
 * Maps a transaction's type to the title shown in list rows. Every known type reads a fixed string
 * resource, and Other uses the transaction's own title field.
 */
package com.lantevex.yassirfinancialservices.ui.components.transactionitem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Resolves the display title of a transaction from its type.
 * Other transactions use the transaction's own title, picked by the sign of the amount.
 */
@Composable
@ReadOnlyComposable
internal fun Transaction.transactionTitle(): String {
    // The when has no else branch, so it must cover every TransactionType subtype; adding a
    // subtype stops this compiling until a branch is added. Only resources are read here, which is
    // what ReadOnlyComposable allows.
    return when (type) {
        is Transaction.TransactionType.AgentTopUp -> {
            stringResource(StringResourceIds.transactions_agent_top_up_title)
        }
        is Transaction.TransactionType.CustomerTopUp -> {
            stringResource(StringResourceIds.transactions_customer_top_up_title)
        }
        is Transaction.TransactionType.Refund -> {
            stringResource(StringResourceIds.transaction_refund_title)
        }
        is Transaction.TransactionType.Payment -> {
            stringResource(StringResourceIds.transaction_payment_title)
        }
        is Transaction.TransactionType.CardPayment -> {
            stringResource(StringResourceIds.top_up_title)
        }
        is Transaction.TransactionType.Other -> {
            when {
                hasPositiveAmount() -> title
                else -> title
            }
        }
    }
}

/**
 * Zero counts as not positive: an amount of 0 gives false and anything above 0 gives true.
 */
internal fun Transaction.hasPositiveAmount(): Boolean =
    amount.amount > 0
