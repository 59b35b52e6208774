/*
 * Supplies the composable content for the customer top-up scanner destination, with a lambda that
 * forwards each call to Content.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.CustomerTopUpScannerScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

object ScannerScreenComposables {

    object ScannerScreenContent {
        @Composable
        fun Content(
            destination: Destination.CustomerTopUpScanner,
            backStackEntry: NavBackStackEntry
        ) {
            // Neither destination nor backStackEntry is read, so the screen gets no navigation
            // arguments.
            CustomerTopUpScannerScreen()
        }
    }

    /**
     * addScannerDestination hands this lambda to composeDestination as content.
     */
    val scannerContent: @Composable (Destination.CustomerTopUpScanner, NavBackStackEntry) -> Unit =
        { dest, entry -> ScannerScreenContent.Content(dest, entry) }
}
