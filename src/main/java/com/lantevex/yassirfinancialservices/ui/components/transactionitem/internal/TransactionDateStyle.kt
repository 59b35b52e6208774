package com.lantevex.yassirfinancialservices.ui.components.transactionitem.internal

import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction.TransactionStatus
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemDate

/**
 * Maps a [TransactionStatus] to a [ListItemDate] status accent so non-confirmed
 * transactions surface their state (Pending / Cancelled / Failed / Refunded) in the date
 * column directly.
 */
internal fun TransactionStatus.toListItemDate(): ListItemDate = when (this) {
    // There is no else branch, so every new status must be given a date accent here.
    TransactionStatus.Pending -> ListItemDate.Pending
    TransactionStatus.Cancelled -> ListItemDate.Cancelled
    TransactionStatus.Failed -> ListItemDate.Failed
    // Confirmed and Unknown both map to Default, so an unrecognised status shows no accent.
    TransactionStatus.Confirmed -> ListItemDate.Default
    TransactionStatus.Refunded -> ListItemDate.Refunded
    TransactionStatus.Unknown -> ListItemDate.Default
}
