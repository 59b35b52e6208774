/*
 * Sealed set of one-off preview events, so a when over them is exhaustive; WalletLocked's until
 * may be null.
 */
package com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.presenter

import java.time.Instant

sealed interface TransactionPreviewEvent {

    data object CancellationRequested : TransactionPreviewEvent

    data class TransactionCancelled(val transactionId: String) : TransactionPreviewEvent

    data object Unauthorized : TransactionPreviewEvent

    data class WalletLocked(val until: Instant?) : TransactionPreviewEvent
}
