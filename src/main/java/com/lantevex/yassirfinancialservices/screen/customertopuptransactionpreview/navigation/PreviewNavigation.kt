package com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.ui.TransactionPreviewScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.args.StringNavArg
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

/**
 * Registers the preview route. The screen gets transactionId from this back stack entry's
 * arguments, so navigation to this destination has to supply TRANSACTION_ID_ARG.
 */
internal fun NavGraphBuilder.addPreviewDestination() =
    composeDestination(
        route = Destination.CustomerTopUpTransactionPreview,
        content = { backStackEntry ->
            TransactionPreviewScreen(
                transactionId = TRANSACTION_ID_ARG.readFromBundle(backStackEntry.arguments),
            )
        },
    )
