package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.bottomSheetDestination

/**
 * A public extension function that adds the custom bottom sheet to any NavGraphBuilder.
 */
fun NavGraphBuilder.addTransactionPendingSheet() {
    // Registers the sheet so navigating to Destination.TransactionFailed shows
    // TransactionPendingSheetHolder's content.
    bottomSheetDestination(
        route = Destination.TransactionFailed,
        content = TransactionPendingSheetHolder.sheetContent,
    )
}
