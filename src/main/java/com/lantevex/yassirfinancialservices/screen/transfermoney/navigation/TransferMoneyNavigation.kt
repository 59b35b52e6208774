/*
 * Adds the transfer-money screen to the navigation graph by binding Destination.TransferMoney to a
 * composable that shows TransferMoneyScreen.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.transfermoney.ui.TransferMoneyScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

fun NavGraphBuilder.addTransferMoneyRoute() {
    composeDestination(Destination.TransferMoney) {
        TransferMoneyScreen()
    }
}
