package com.lantevex.yassirfinancialservices.screen.createpincode.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.plainText
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiText

/**
 * Equality and hashing use only reason; text is computed once at construction, and every message
 * read wraps it again.
 */
internal data class InvalidPinError(private val reason: String) : UiError {
    val text: String = plainText(reason)
    override val message: UiText
        get() = UiText.PlainText.of(text)

    override fun toString(): String = "Invalid(reason=$reason)"
}
