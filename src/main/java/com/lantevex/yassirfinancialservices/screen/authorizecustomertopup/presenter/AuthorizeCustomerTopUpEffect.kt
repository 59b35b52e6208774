/*
 * Lists the one-off events the view model emits for the screen to act on: going to confirmation
 * with an amount and transaction id, cancellation, a wallet lock and loss of authorization.
 */
package com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import java.time.Instant

sealed interface AuthorizeCustomerTopUpEffect {
    data class GoToTransactionConfirmation(val amount: Currency, val transactionId: String) : AuthorizeCustomerTopUpEffect
    data class TransactionCancelled(val transactionId: String) : AuthorizeCustomerTopUpEffect
    /**
     * A null until means the lock carries no end time.
     */
    data class WalletLocked(val until: Instant?) : AuthorizeCustomerTopUpEffect
    data object Unauthorized : AuthorizeCustomerTopUpEffect
}
