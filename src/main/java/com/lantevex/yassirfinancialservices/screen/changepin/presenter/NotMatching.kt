package com.lantevex.yassirfinancialservices.screen.changepin.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.stringText
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * UI error indicating the confirmation PIN does not match the new PIN.
 */
internal data object NotMatching : UiError {
    /**
     * Shown when the confirmation differs from the stored new PIN; it reuses the onboarding
     * confirm-PIN message.
     */
    override val message = stringText(StringResourceIds.onboarding_confirm_pin_error)
}
