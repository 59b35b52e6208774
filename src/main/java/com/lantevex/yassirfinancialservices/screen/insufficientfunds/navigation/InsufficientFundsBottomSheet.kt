/*
 * Holds the composable content that the InsufficientFunds bottom-sheet destination displays.
 */
package com.lantevex.yassirfinancialservices.screen.insufficientfunds.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.insufficientfunds.ui.InsufficientFundsRoute
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

object InsufficientFundsBottomSheet {

    /**
     * Both the destination and the back-stack entry are ignored, so the sheet always shows
     * InsufficientFundsRoute with no arguments.
     */
    val bottomSheetContent: @Composable (Destination.InsufficientFunds, NavBackStackEntry) -> Unit = { _, _ ->

        InsufficientFundsRoute()
    }

}
