/*
 * Supplies the Compose content for the Destination.TransactionConfirmation bottom sheet: it reads
 * each argument from the back-stack entry's bundle and passes them to transactionSuccessScreen,
 * working out a fee along the way.
 */
package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.navigation

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.transactionconfirmation.ui.transactionSuccessScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

object TransactionFailureSheetHolder {
    val sheetContent: @Composable (
        destination: Destination.TransactionConfirmation,
        backStackEntry: NavBackStackEntry
    ) -> Unit = { bottomSheet, entry ->

        transactionSuccessScreen(
            transactionId = bottomSheet.TRANSACTION_ID_ARG.readFromBundle(entry.arguments),
            transactionAmount = bottomSheet.AMOUNT_ARG.readFromBundle(entry.arguments),
            feeAmount = bottomSheet.AMOUNT_WITH_FEE_ARG.readFromBundle(entry.arguments)?.let { withFee ->
                val amount = bottomSheet.AMOUNT_ARG.readFromBundle(entry.arguments)
                // The fee is the with-fee amount minus the plain amount, kept in the with-fee
                // currency code. For example, 1050 with fee and 1000 plain gives 50. With no
                // with-fee argument the let block is skipped and feeAmount is null.
                Currency(withFee.amount - amount.amount, withFee.code)
            },
            isEpayment = bottomSheet.IS_E_PAYMENT_TRANSACTION_ARG.readFromBundle(entry.arguments),
            isTransfer = bottomSheet.IS_TRANSACTION_FROM_P2P_INTRO_ARG.readFromBundle(
                entry.arguments
            ),
        )
    }

}
