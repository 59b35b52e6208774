/*
 * Error for a number that does not belong to a wallet user, kept as a single data object instance.
 */
package com.lantevex.yassirfinancialservices.screen.addcontact.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.stringText
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

internal data object NotAWalletUser : UiError {
    /**
     * The message reuses the generic unknown-error retry string rather than a dedicated one.
     */
    override val message = stringText(StringResourceIds.error_unknown_retry)
}
