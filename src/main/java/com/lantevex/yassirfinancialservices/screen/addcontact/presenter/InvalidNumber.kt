/*
 * Error for an entered number that fails validation, kept as a single data object instance.
 */
package com.lantevex.yassirfinancialservices.screen.addcontact.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.stringText
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

internal data object InvalidNumber : UiError {
    /**
     * The message holds a string resource id wrapped by stringText rather than literal text.
     */
    override val message = stringText(StringResourceIds.p2p_new_contact_invalid_number)
}
