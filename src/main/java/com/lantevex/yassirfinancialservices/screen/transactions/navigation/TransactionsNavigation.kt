/*
 * Registers the transactions destination on a navigation graph builder and pairs it with its
 * screen composable.
 */
package com.lantevex.yassirfinancialservices.screen.transactions.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

fun NavGraphBuilder.addTransactionsDestination() {
    // The composable receives the typed destination and its back-stack entry.
    composeDestination(
        Destination.Transactions,
        content = TransactionsNavComposables.content
    )
}
