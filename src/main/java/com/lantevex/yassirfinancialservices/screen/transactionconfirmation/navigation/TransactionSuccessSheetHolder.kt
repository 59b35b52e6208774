/*
 * Supplies the Compose content for the Destination.CustomerTopUpTransactionConfirmation bottom
 * sheet, passing its amount, transaction ID and personal flag from the back-stack entry to
 * SuccessScreen.
 */
package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.transactionconfirmation.ui.SuccessScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

object TransactionSuccessSheetHolder {
    /**
     * Typed on the concrete destination so the lambda can reach its argument definitions;
     * addTransactionSuccessSheet hands this value to bottomSheetDestination as the sheet content.
     */
    val sheetContent: @Composable (
        destination: Destination.CustomerTopUpTransactionConfirmation,
        backStackEntry: NavBackStackEntry
    ) -> Unit = { bottomSheet, entry ->

        SuccessScreen(
            transactionAmount = bottomSheet.AMOUNT_ARG.readFromBundle(entry.arguments),
            transactionId = bottomSheet.TRANSACTION_ID_ARG.readFromBundle(entry.arguments),
            isPersonal = bottomSheet.IS_PERSONAL_TRANSACTION_ARG.readFromBundle(
                entry.arguments
            ),
        )
    }

}
