/*
 * Error for a rejected PIN that carries the number of retries left.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.pluralText
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.R

data class WrongPinError(
    val retriesLeft: Int,
) : UiError {
    /**
     * retriesLeft is passed twice, as the quantity and as the format argument, so retriesLeft = 2
     * picks the plural form for 2 and shows 2.
     */
    override val message: UiText.PluralText =
        pluralText(
            R.plurals.error_incorrect_pin_temporary_lock,
            retriesLeft,
            retriesLeft,
        )

    override fun toString() = "WrongPin(retriesLeft=$retriesLeft)"
}
