/*
 * Sealed set of report-issue outcomes: wallet locked, unauthorized, or go to the confirmation
 * screen.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.presenter

import java.time.Instant

sealed interface ReportIssueEffect {
    /**
     * A null until means the lock carries no end time.
     */
    data class WalletLocked(val until: Instant?): ReportIssueEffect

    data object Unauthorized: ReportIssueEffect

    data object GoToReportIssueConfirmationScreen: ReportIssueEffect

}
