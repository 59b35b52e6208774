/*
 * Contract for an error shown in the UI: it supplies its message as UiText.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model

interface UiError {
    val message: UiText
}
