/*
 * Describes the scanner screen as loading, as a failure carrying a UI error, or as an idle form
 * that holds the entered code, how it was entered and the confirm button's flags.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.model

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError

sealed interface CustomerTopUpScannerState {
    data object Loading : CustomerTopUpScannerState

    /**
     * Visibility and enablement are separate flags, so the confirm button can be shown while
     * disabled.
     */
    data class Idle(
        val code: String,
        val codeInputMethod: CodeInputMethod,
        val confirmButtonVisible: Boolean,
        val confirmButtonEnabled: Boolean,
        val customerTopUpCodeState: CustomerTopUpCodeState,
    ) : CustomerTopUpScannerState

    data class Failure(val error: UiError) : CustomerTopUpScannerState
}
