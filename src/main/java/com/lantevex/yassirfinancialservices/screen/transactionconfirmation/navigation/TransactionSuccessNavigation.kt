package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.bottomSheetDestination

/**
 * A public extension function that adds the custom bottom sheet to any NavGraphBuilder.
 */
fun NavGraphBuilder.addTransactionSuccessSheet() {
    // Registers the sheet so navigating to Destination.CustomerTopUpTransactionConfirmation shows
    // TransactionSuccessSheetHolder's content.
    bottomSheetDestination(
        route = Destination.CustomerTopUpTransactionConfirmation,
        content = TransactionSuccessSheetHolder.sheetContent,
    )
}
