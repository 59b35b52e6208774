/*
 * Wraps an optional error message as a UiError whose display text is chosen once, when the object
 * is built.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.model

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.plainText
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.stringText
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiText
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

data class ReportIssueError(
    val errorMessage: String?,
) : UiError {
    /**
     * Computed in the class body rather than the constructor, so data-class equality and copy()
     * depend only on errorMessage.
     */
    override val message: UiText =
        if (errorMessage != null) {
            plainText(errorMessage)
        } else {
            stringText(StringResourceIds.error_unknown_retry)
        }
}
