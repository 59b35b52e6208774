/*
 * Immutable form state for reporting an issue: the typed email and description, whether the email
 * passed validation, whether a submission is running, and an optional error to show.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.model

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError

data class IssueDetailsModel(
    val email: String = "",
    val description: String = "",
    val isEmailValid: Boolean = false,
    val submittingReportInProgress: Boolean = false,
    val error: UiError? = null,
)
