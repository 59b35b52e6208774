package com.lantevex.yassirfinancialservices.ui.components.transactionitem.internal

import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction.TransactionStatus
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemAmount

/** Maps a signed amount to the matching [ListItemAmount] tone for confirmed transactions. */
internal fun amountStyleBySign(amount: Long): ListItemAmount = when {
    // Zero is neither Incoming nor Expense: 0 → Default, -150 → Expense, 150 → Incoming.
    amount > 0 -> ListItemAmount.Incoming
    amount < 0 -> ListItemAmount.Expense
    else -> ListItemAmount.Default
}

/**
 * Maps a transaction status to the matching [ListItemAmount] variant so non-confirmed
 * transactions visually diverge. Confirmed falls through to the sign-based
 * [amountStyleBySign] mapping.
 */
internal fun TransactionStatus.amountStyle(amount: Long): ListItemAmount = when (this) {
    TransactionStatus.Pending -> ListItemAmount.Pending
    TransactionStatus.Cancelled -> ListItemAmount.Cancelled
    // Failed shares the Cancelled tone here, though the date column gives it a separate Failed
    // accent.
    TransactionStatus.Failed -> ListItemAmount.Cancelled
    // Only Confirmed depends on the sign. Every other status ignores the amount.
    TransactionStatus.Confirmed -> amountStyleBySign(amount)
    TransactionStatus.Refunded -> ListItemAmount.Refund
    TransactionStatus.Unknown -> ListItemAmount.Unknown
}
