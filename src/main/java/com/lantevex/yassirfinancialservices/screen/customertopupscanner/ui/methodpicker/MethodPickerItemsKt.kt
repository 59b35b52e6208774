/*
 * Defines the options the method picker shows, in display order: manual entry first, then QR scan.
 * Each entry here becomes one chip.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.methodpicker

import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CodeInputMethod
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

val methodItems = listOf<CodeInputMethodItem>(
    CodeInputMethodItem(
        CodeInputMethod.Manual,
        StringResourceIds.customer_top_up_qr_fill_in_button_title
    ),
    CodeInputMethodItem(
        CodeInputMethod.QrCode,
        StringResourceIds.customer_top_up_qr_scan_qr_button_title
    )
)
