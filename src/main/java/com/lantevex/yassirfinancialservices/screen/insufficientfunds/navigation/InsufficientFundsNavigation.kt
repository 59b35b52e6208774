/*
 * Adds the insufficient-funds screen to a navigation graph as a bottom-sheet destination.
 */
package com.lantevex.yassirfinancialservices.screen.insufficientfunds.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.bottomSheetDestination

fun NavGraphBuilder.addInsufficientFundsGraph() {
    // This must run while the graph is built for Destination.InsufficientFunds to be navigable.
    bottomSheetDestination(
        route = Destination.InsufficientFunds,
        content = InsufficientFundsBottomSheet.bottomSheetContent
    )
}
