/*
 * Defines the UI error for an invalid QR code. It uses the invalid-code description string by
 * default, and callers can pass a different message resource.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.model

import androidx.annotation.StringRes
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.stringText
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiText
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

data class InvalidQrCodeError(
    @StringRes val messageResId: Int = StringResourceIds.customer_top_up_invalid_qr_code_description,
) : UiError {
    /**
     * The message is built once, when the object is created, from whichever resource id was
     * passed.
     */
    override val message: UiText.StringText = stringText(messageResId)
}
