package com.lantevex.yassirfinancialservices.screen.createpincode.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.plainText
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiText

/**
 * Equality and hashing use only reason; text is computed once at construction and is the
 * message.
 */
internal data class InvalidPinError(private val reason: String) : UiError {
    val text: UiText.PlainText = plainText(reason)
    override val message: UiText
        get() = text

    override fun toString(): String = "Invalid(reason=$reason)"
}
