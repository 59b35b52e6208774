package com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.ui.P2PTransactionConfirmationSheet
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.args.StringNavArg
import com.lantevex.yassirfinancialservices.ui.navigation.utils.bottomSheetDestination

/**
 * Registers the P2P confirmation screen as a bottom sheet. The transaction id, amount and
 * recipient phone are read back from the back-stack entry's arguments bundle.
 */
fun NavGraphBuilder.registerDestination() {
    bottomSheetDestination(Destination.P2PTransactionConfirmation) { entry ->
        P2PTransactionConfirmationSheet(
            transactionId = transactionIdArg.readFromBundle(entry.arguments),
            amount = amountArg.readFromBundle(entry.arguments),
            recipientPhone = recipientPhoneArg.readFromBundle(entry.arguments)
        )
    }
}
