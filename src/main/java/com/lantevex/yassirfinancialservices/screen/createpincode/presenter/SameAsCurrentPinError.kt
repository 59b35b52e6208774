/*
 * Singleton UiError whose message is the change-PIN "current same as new" error string resource.
 * If it is carried in a Failure state, the screen resolves its message as the code input's hint
 * text, and toString returns only a short label.
 */
package com.lantevex.yassirfinancialservices.screen.createpincode.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.stringText
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiText
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

internal data object SameAsCurrentPinError : UiError {
    override val message: UiText.StringText =
        stringText(StringResourceIds.change_pin_current_pin_same_as_new_error)

    override fun toString(): String = "SameAsCurrent"
}
