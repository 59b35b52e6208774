/*
 * One-off outcomes of a transaction load that are sent as events rather than kept as screen state.
 */
package com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter

import java.time.Instant

sealed interface TransactionDetailsState {
  data object Unauthorized : TransactionDetailsState
  data class WalletLocked(val until: Instant?) : TransactionDetailsState
}
