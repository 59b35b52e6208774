/*
 * Registers the report-issue confirmation as a bottom-sheet destination in a navigation graph,
 * pairing its route with the shared content lambda.
 */
package com.lantevex.yassirfinancialservices.screen.reportissueconfirmation.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.bottomSheetDestination

fun NavGraphBuilder.addReportIssueConfirmation() {
    bottomSheetDestination(
        route = Destination.ReportIssueConfirmation,
        content = ReportIssueConfirmationComposables.bottomSheetContent
    )
}
