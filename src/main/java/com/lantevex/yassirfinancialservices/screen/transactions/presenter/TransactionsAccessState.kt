/*
 * Access failures that the transactions ViewModel emits as events; WalletLocked may have a null
 * end time.
 */
package com.lantevex.yassirfinancialservices.screen.transactions.presenter

import java.time.Instant

sealed interface TransactionsAccessState {
    data object Unauthorized : TransactionsAccessState
    data class WalletLocked(val until: Instant?) : TransactionsAccessState
}
