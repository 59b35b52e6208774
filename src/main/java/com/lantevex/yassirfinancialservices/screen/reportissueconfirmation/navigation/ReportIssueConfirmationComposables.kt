/*
 * Holds the sheet content for the report-issue confirmation route, as a lambda that the navigation
 * graph passes on when it registers that destination.
 */
package com.lantevex.yassirfinancialservices.screen.reportissueconfirmation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.reportissueconfirmation.ui.ReportIssueConfirmationScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

object ReportIssueConfirmationComposables {
    /**
     * The receiver and back-stack entry are unused, so the sheet shows the same screen whatever
     * arguments the entry carries.
     */
    val bottomSheetContent: @Composable Destination.ReportIssueConfirmation.(NavBackStackEntry) -> Unit =
        {
            ReportIssueConfirmationScreen()
        }
}
