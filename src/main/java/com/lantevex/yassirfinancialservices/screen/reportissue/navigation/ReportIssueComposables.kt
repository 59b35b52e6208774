/*
 * Holds the composable registered for the ReportIssue route; it ignores both the destination and
 * its back-stack entry, so the screen gets no navigation arguments.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.lantevex.yassirfinancialservices.screen.reportissue.ui.ReportIssueScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination

internal object ReportIssueComposables {
    internal val reportIssueScreen: @Composable (Destination.ReportIssue, NavBackStackEntry) -> Unit =
        { _, _ ->
            ReportIssueScreen()
        }
}
