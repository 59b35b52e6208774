/*
 * Closed set of tip-sheet events: three clicks without data and one selection carrying the chosen
 * TipOption, so handlers can match every case.
 */
package com.melrivo.vtcservice.ui.rateDriver.compose.action

import com.melrivo.vtcservice.ui.common.model.TipOption

// actions of RateDriver bottom sheet (Tip actions)
sealed class TipSheetAction {
    data object AddTipClick : TipSheetAction()

    data object CloseClick : TipSheetAction()
    data object ProceedClick : TipSheetAction()

    data class TipSelect(
        val tipAmountButton: TipOption
    ) : TipSheetAction()
}
