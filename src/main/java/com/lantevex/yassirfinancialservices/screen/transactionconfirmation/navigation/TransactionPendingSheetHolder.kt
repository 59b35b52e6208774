/*
 * Supplies the Compose content for the Destination.TransactionFailed bottom sheet, mapping its
 * bundle arguments straight onto TopUpFailedScreen.
 */
package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.transactionconfirmation.ui.TopUpFailedScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

object TransactionPendingSheetHolder {
    /**
     * Each value is read through the destination's own argument definition rather than a raw key.
     * Note the pairings: IS_CANCELLED_ARG feeds isQrCode and IS_DECLINED_BY_CUSTOMER_ARG feeds
     * isCustomer.
     */
    val sheetContent: @Composable (
        destination: Destination.TransactionFailed,
        backStackEntry: NavBackStackEntry
    ) -> Unit = { bottomSheet, entry ->

        TopUpFailedScreen(
            titleRes = bottomSheet.TITLE_ID_ARG.readFromBundle(entry.arguments),
            buttonRes = bottomSheet.CTA_BUTTON_TITLE_ID_ARG.readFromBundle(entry.arguments),
            isCustomer = bottomSheet.IS_DECLINED_BY_CUSTOMER_ARG.readFromBundle(entry.arguments),
            isQrCode = bottomSheet.IS_CANCELLED_ARG.readFromBundle(entry.arguments),
            transactionId = bottomSheet.TRANSACTION_ID_ARG.readFromBundle(entry.arguments),
        )
    }

}
