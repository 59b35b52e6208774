/*
 * Adds the ReportIssue route to a navigation graph being built and renders it with the shared
 * report-issue composable, so it must be called inside graph construction.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.navigation

import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composeDestination

fun NavGraphBuilder.addReportIssueDestination() {
    composeDestination(
        route = Destination.ReportIssue,
        content = ReportIssueComposables.reportIssueScreen,
    )
}
