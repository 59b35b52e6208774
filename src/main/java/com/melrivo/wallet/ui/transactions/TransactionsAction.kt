/*
 * Lists the transactions screen's actions: only fetching, for a Country2.
 */
package com.melrivo.wallet.ui.transactions

import com.melrivo.wallet.domain.entities.Country2

sealed class TransactionsAction {
    data class FetchTransactions (val country: Country2): TransactionsAction()
}
