/*
 * Holds two reusable lambdas that draw the pending and latest transaction section titles inside a
 * lazy list.
 */
package com.lantevex.yassirfinancialservices.screen.transactions.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

object TransactionsStickyHeaders {
    /**
     * The LazyItemScope receiver lets this lambda be passed straight to a lazy list's item or
     * stickyHeader content slot.
     */
    val pendingTransactionsHeaderLambda: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(StringResourceIds.transactions_pending_transactions_title)
    }

    val latestTransactionsHeaderLambda: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(StringResourceIds.transactions_latest_transactions_title)
    }
}
