/*
 * Singleton error for a failed authorization, with a fixed string-resource message; it is a
 * UiError but not one of the ErrorType cases.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.stringText
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

data object UnauthorizedError : UiError {
    override val message = stringText(StringResourceIds.error_authorization)

    override fun toString() = "Unauthorized"
}
