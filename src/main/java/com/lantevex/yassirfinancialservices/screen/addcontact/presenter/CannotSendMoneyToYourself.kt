/*
 * Error for an attempt to send money to your own account, kept as a single data object instance.
 */
package com.lantevex.yassirfinancialservices.screen.addcontact.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.stringText
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

internal data object CannotSendMoneyToYourself : UiError {
    /**
     * The message holds a string resource id wrapped by stringText rather than literal text.
     */
    override val message = stringText(StringResourceIds.p2p_transfer_cannot_send_money_to_yourself)
}
