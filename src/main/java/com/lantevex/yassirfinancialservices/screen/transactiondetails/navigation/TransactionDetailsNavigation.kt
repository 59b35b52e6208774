/*
 * Registers the transaction details route in a navigation graph, pairing
 * Destination.TransactionDetails with the content from TransactionDetailsDestination.
 */
package com.lantevex.yassirfinancialservices.screen.transactiondetails.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

fun NavGraphBuilder.addTransactionDetails() {
  composeDestination(
    route = Destination.TransactionDetails,
    content = TransactionDetailsDestination.destinationContent
  )
}
