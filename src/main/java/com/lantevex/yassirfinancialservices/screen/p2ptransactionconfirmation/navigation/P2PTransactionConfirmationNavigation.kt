/*
 * Registers the P2P transaction confirmation screen as a bottom-sheet destination in the
 * navigation graph. It reads the transaction id, amount and recipient phone from the back-stack
 * entry's arguments and hands them to the sheet composable.
 */
package com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.ui.P2PTransactionConfirmationSheet
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.args.StringNavArg
import com.lantevex.yassirfinancialservices.ui.navigation.utils.bottomSheetDestination

fun NavGraphBuilder.addP2PTransactionConfirmationSheet() {
    // The lambda runs for each back-stack entry, so every shown sheet reads its own arguments.
    bottomSheetDestination(Destination.P2PTransactionConfirmation) { entry ->
        P2PTransactionConfirmationSheet(
            transactionId = TRANSACTION_ID_ARG.readFromBundle(entry.arguments),
            amount = AMOUNT_ARG.readFromBundle(entry.arguments),
            recipientPhone = RECIPIENT_PHONE_ARG.readFromBundle(entry.arguments)
        )
    }
}
