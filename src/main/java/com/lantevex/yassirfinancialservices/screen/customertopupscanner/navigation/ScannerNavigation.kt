package com.lantevex.yassirfinancialservices.screen.customertopupscanner.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

/**
 * Registers the customer top-up scanner destination in the navigation graph.
 */
fun NavGraphBuilder.addScannerDestination() {
    // The content lambda's (destination, back-stack entry) parameter types must match what this
    // composable call passes for this destination.
    composeDestination(
        Destination.CustomerTopUpScanner,
        content = ScannerScreenComposables.scannerContent
    )
}
