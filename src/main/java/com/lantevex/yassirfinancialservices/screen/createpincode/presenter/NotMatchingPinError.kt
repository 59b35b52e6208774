/*
 * Singleton UiError whose message is the onboarding confirm-PIN error string resource. As a data
 * object, its equality depends only on its type, and toString gives a short label without the
 * message.
 */
package com.lantevex.yassirfinancialservices.screen.createpincode.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.stringText
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiText
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

internal data object NotMatchingPinError : UiError {
    override val message: UiText.StringText =
        stringText(StringResourceIds.onboarding_confirm_pin_error)

    override fun toString(): String = "NotMatching"
}
