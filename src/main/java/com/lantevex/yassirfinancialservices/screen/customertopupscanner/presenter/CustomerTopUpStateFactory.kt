/*
 * Turns raw presenter values into one scanner screen state. Loading comes first, then an error.
 * Only when neither applies does createInputState build the idle state, taking its button flags
 * and code styling from the input method and the validation result.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.presenter

import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CodeInputMethod
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CodeValidationResult
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CustomerTopUpCodeState
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CustomerTopUpScannerState
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError

internal fun createScreenState(
    error: UiError?,
    isLoading: Boolean,
    code: String,
    inputMethod: CodeInputMethod,
    codeValidationResult: CodeValidationResult,
): CustomerTopUpScannerState {
    // Order matters here. If isLoading is true and error is non-null, the result is still Loading,
    // so an error shows only after loading ends.
    return when {
        isLoading -> CustomerTopUpScannerState.Loading
        error != null -> CustomerTopUpScannerState.Failure(error)
        else ->
            createInputState(
                code = code,
                inputMethod = inputMethod,
                codeValidationResult = codeValidationResult,
            )
    }
}

private fun createInputState(
    code: String,
    inputMethod: CodeInputMethod,
    codeValidationResult: CodeValidationResult,
): CustomerTopUpScannerState.Idle {
    val isManual = inputMethod == CodeInputMethod.Manual
    val isValid = codeValidationResult == CodeValidationResult.VALID
    // The confirm button shows only for manual entry and is enabled only for a VALID result. The
    // two flags are worked out separately.
    return CustomerTopUpScannerState.Idle(
        code = code,
        codeInputMethod = inputMethod,
        confirmButtonVisible = isManual,
        confirmButtonEnabled = isValid,
        customerTopUpCodeState =
            when (codeValidationResult) {
                // Only INVALID marks the code as an error. Any other result, VALID included, keeps
                // the plain idle look.
                CodeValidationResult.INVALID -> CustomerTopUpCodeState.Error
                else -> CustomerTopUpCodeState.Idle
            },
    )
}
