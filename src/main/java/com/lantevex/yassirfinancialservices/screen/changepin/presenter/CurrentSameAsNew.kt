package com.lantevex.yassirfinancialservices.screen.changepin.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.stringText
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * UI error indicating the new PIN is the same as the current PIN.
 */
internal data object CurrentSameAsNew : UiError {
    /**
     * Used for both the local check on new PIN entry and the same-as-new result of the change
     * call.
     */
    override val message = stringText(StringResourceIds.change_pin_current_pin_same_as_new_error)
}
