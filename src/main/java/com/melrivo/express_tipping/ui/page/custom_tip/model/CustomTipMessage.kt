package com.melrivo.express_tipping.ui.page.custom_tip.model

import androidx.annotation.StringRes
import com.melrivo.express_tipping.TippingTextResources

/**
 * Represents messages that get shown to the user when entering a custom amount for tipping
 *
 * @property messageResId - format string for the message caption
 * @property formatArgs - args that are used to format the caption string
 */
sealed class CustomTipMessage(
    @StringRes var messageResId: Int,
    vararg val formatArgs: Any
) {

    /** Shown when the custom tip amount is below the minimum amount. */
    class MinAmount(amount: String) : CustomTipMessage(
        messageResId = TippingTextResources.tipping_customTipMinAmountCaption,
        formatArgs = *arrayOf(amount)
    )

    /** Shown when user exceeds the maximum custom tip amount. */
    class ExcessiveAmount(excessiveTipPercentage: Double) : CustomTipMessage(
        messageResId = TippingTextResources.tipping_customTipAmountExceedsCaption,
        formatArgs = *arrayOf(excessiveTipPercentage)
    )

}
