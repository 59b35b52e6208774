/*
 * Pairs a code input method with the string resource id of its label.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.methodpicker

import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CodeInputMethod

data class CodeInputMethodItem(
    val method: CodeInputMethod,
    val titleId: Int,
)
