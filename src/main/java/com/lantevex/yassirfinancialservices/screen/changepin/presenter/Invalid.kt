package com.lantevex.yassirfinancialservices.screen.changepin.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.plainText
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError

/**
 * UI error describing why a new PIN was rejected during form validation.
 *
 * @param reason A user-facing message describing the validation failure.
 */
internal data class Invalid(val reason: String) : UiError {
    /**
     * The validator's reason is already text, so it is wrapped as plain text, not a resource id.
     */
    override val message = plainText(reason)
}
