package com.lantevex.yassirfinancialservices.screen.changepin.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.stringText
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * UI error indicating the user entered the wrong current PIN.
 */
internal data object CurrentInvalid : UiError {
    /**
     * Shown when the PIN change result reports an incorrect current PIN; the text comes from a
     * string resource.
     */
    override val message = stringText(StringResourceIds.change_pin_wrong_current_error)
}
