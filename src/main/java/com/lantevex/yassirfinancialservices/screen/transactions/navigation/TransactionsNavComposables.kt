/*
 * Supplies the composable drawn for the transactions destination in the navigation graph.
 */
package com.lantevex.yassirfinancialservices.screen.transactions.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.transactions.ui.TransactionsScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

internal object TransactionsNavComposables {
    /**
     * The destination and back-stack entry are ignored because the screen needs no arguments.
     */
    val content: @Composable (Destination.Transactions, NavBackStackEntry) -> Unit =
        { _, _ -> TransactionsScreen() }
}
