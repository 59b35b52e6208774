/*
 * Lists the events the top-up QR presenter can report: a cancellation request, a confirmed
 * transaction, cancellation or failure by transaction id, a wallet lock, and Unauthorized.
 */
package com.lantevex.yassirfinancialservices.screen.topupqr.presenter

import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.Transaction
import java.time.Instant

sealed interface TopUpQrEvent {
    data object CancellationRequested : TopUpQrEvent

    data class Confirmed(internal val transaction: Transaction) : TopUpQrEvent

    data class Cancelled(internal val transactionId: String) : TopUpQrEvent

    data class Failed(internal val transactionId: String) : TopUpQrEvent

    /**
     * The end time is nullable, so a lock may carry no known end.
     */
    data class WalletLocked(internal val until: Instant?) : TopUpQrEvent

    data object Unauthorized : TopUpQrEvent
}
